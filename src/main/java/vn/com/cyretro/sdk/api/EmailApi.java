package vn.com.cyretro.sdk.api;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import vn.com.cyretro.sdk.model.MISAWSSignManagementEnvelopeRejectDto;

/**
 * Rejecting a signing or approval request (sign management).
 */
public interface EmailApi {
  /**
   * Rejects one document.
   * @param misawsSignManagementEnvelopeRejectDto  (required)
   * @return Call&lt;String&gt;
   */
  @POST("api/v1/emails/reject")
  @Headers({
    "Content-Type:application/json"
  })
  Call<String> apiV1EmailsRejectPost(
    @Body MISAWSSignManagementEnvelopeRejectDto misawsSignManagementEnvelopeRejectDto
  );

  /**
   * Rejects several documents at once.
   * @param body  (required)
   * @return Call&lt;String&gt;
   */
  @POST("api/v1/emails/reject-multi-aproval")
  @Headers({
    "Content-Type:application/json"
  })
  Call<String> apiV1EmailsRejectMultiAprovalPost(
    @Body List<MISAWSSignManagementEnvelopeRejectDto> body
  );
}
