package vn.com.cyretro.sdk.api;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import vn.com.cyretro.sdk.model.MISAWSSignManagementBaseResDto;

/**
 * OTP for signing several documents (sign management). The bodies are untyped maps whose keys the
 * callers name.
 */
public interface EnvelopeApi {
  /**
   * Sends an OTP to the phone number or email in the body.
   * @param requestBody  (required)
   * @return Call&lt;MISAWSSignManagementBaseResDto&gt;
   */
  @POST("api/v1/envelopes/sendOTPWithOnlyPhoneNumber")
  @Headers({
    "Content-Type:application/json"
  })
  Call<MISAWSSignManagementBaseResDto> apiV1EnvelopesSendOTPWithOnlyPhoneNumberPost(
    @Body Map<String, Object> requestBody
  );

  /**
   * Checks the OTP entered for the documents in the body.
   * @param requestBody  (required)
   * @return Call&lt;Void&gt;
   */
  @POST("api/v1/envelopes/checkOTPWithSignMultipleDocument")
  @Headers({
    "Content-Type:application/json"
  })
  Call<Void> apiV1EnvelopesCheckOTPWithSignMultipleDocumentPost(
    @Body Map<String, Object> requestBody
  );
}
