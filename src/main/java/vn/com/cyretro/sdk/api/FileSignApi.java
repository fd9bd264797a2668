package vn.com.cyretro.sdk.api;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import vn.com.cyretro.sdk.model.MISAWSSignCoreCalculateDocumnetReq;
import vn.com.cyretro.sdk.model.MISAWSSignCoreCalculateStandardRes;
import vn.com.cyretro.sdk.model.MISAWSSignCoreDeviceRes;
import vn.com.cyretro.sdk.model.MISAWSSignCoreGetStateReq;
import vn.com.cyretro.sdk.model.MISAWSSignCoreGetStateRes;
import vn.com.cyretro.sdk.model.MISAWSSignCoreLocationRes;
import vn.com.cyretro.sdk.model.MISAWSSignCoreSignDocumentReq;
import vn.com.cyretro.sdk.model.MISAWSSignCoreSignDocumentRes;
import vn.com.cyretro.sdk.model.MISAWSSignCoreSignPdfReq;
import vn.com.cyretro.sdk.model.MISAWSSignCoreSignPdfRes;

/**
 * Signing the files of a document (sign core).
 */
public interface FileSignApi {
  /**
   * Computes the hashes to sign with a remote certificate.
   * @param misawsSignCoreCalculateDocumnetReq  (required)
   * @return Call&lt;MISAWSSignCoreCalculateStandardRes&gt;
   */
  @POST("api/v1/file/calculate-hash-v3")
  @Headers({
    "Content-Type:application/json"
  })
  Call<MISAWSSignCoreCalculateStandardRes> apiV1FileCalculateHashV3Post(
    @Body MISAWSSignCoreCalculateDocumnetReq misawsSignCoreCalculateDocumnetReq
  );

  /**
   * Reads the device that holds the user's remote certificate.
   * @return Call&lt;MISAWSSignCoreDeviceRes&gt;
   */
  @GET("api/v1/file/device")
  Call<MISAWSSignCoreDeviceRes> apiV1FileDeviceGet();

  /**
   * Reads the places where a file is signed.
   * @param fileId  (required)
   * @return Call&lt;MISAWSSignCoreLocationRes&gt;
   */
  @GET("api/v1/file/location")
  Call<MISAWSSignCoreLocationRes> apiV1FileLocationGet(
    @Query("fileId") String fileId
  );

  /**
   * Signs the files with signature images or a token certificate.
   * @param misawsSignCoreSignPdfReq  (required)
   * @return Call&lt;MISAWSSignCoreSignPdfRes&gt;
   */
  @POST("api/v1/file/pdf")
  @Headers({
    "Content-Type:application/json"
  })
  Call<MISAWSSignCoreSignPdfRes> apiV1FilePdfPost(
    @Body MISAWSSignCoreSignPdfReq misawsSignCoreSignPdfReq
  );

  /**
   * Signs the files with a remote certificate once the signer has confirmed.
   * @param misawsSignCoreSignDocumentReq  (required)
   * @return Call&lt;MISAWSSignCoreSignDocumentRes&gt;
   */
  @POST("api/v1/file/pdf-remote-v2")
  @Headers({
    "Content-Type:application/json"
  })
  Call<MISAWSSignCoreSignDocumentRes> apiV1FilePdfRemoteV2Post(
    @Body MISAWSSignCoreSignDocumentReq misawsSignCoreSignDocumentReq
  );

  /**
   * Reads whether the signer has confirmed a remote signing transaction.
   * @param misawsSignCoreGetStateReq  (required)
   * @return Call&lt;MISAWSSignCoreGetStateRes&gt;
   */
  @POST("api/v1/file/status")
  @Headers({
    "Content-Type:application/json"
  })
  Call<MISAWSSignCoreGetStateRes> apiV1FileStatusPost(
    @Body MISAWSSignCoreGetStateReq misawsSignCoreGetStateReq
  );
}
