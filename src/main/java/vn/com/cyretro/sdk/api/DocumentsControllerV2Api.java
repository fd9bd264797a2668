package vn.com.cyretro.sdk.api;

import java.util.UUID;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import vn.com.cyretro.sdk.model.MISAWSDomainSharedPrintType;
import vn.com.cyretro.sdk.model.MISAWSFileManagementOpenDocumentRes;

/**
 * Version 2 of the document endpoints: download by hash and preview by OTP.
 */
public interface DocumentsControllerV2Api {
  /**
   * Downloads a document by its id and download code. The callers hand the request URL to a
   * downloader and never execute the call.
   * @param id  (required)
   * @param hash  (required)
   * @param language  (optional)
   * @param isDowloadCer  (optional)
   * @param type  (optional)
   * @return Call&lt;Void&gt;
   */
  @GET("api/v2/documents/download/{id}/{hash}")
  Call<Void> apiV2DocumentsDownloadIdHashGet(
    @Path("id") UUID id, @Path("hash") String hash, @Query("language") String language, @Query("isDowloadCer") Boolean isDowloadCer, @Query("type") MISAWSDomainSharedPrintType type
  );

  /**
   * Opens a protected document with the OTP sent to the participant.
   * @param password  (optional)
   * @param envelopeId  (optional)
   * @param documentId  (optional)
   * @param type  (optional)
   * @return Call&lt;MISAWSFileManagementOpenDocumentRes&gt;
   */
  @GET("api/v2/documents/preview")
  Call<MISAWSFileManagementOpenDocumentRes> apiV2DocumentsPreviewGet(
    @Query("password") String password, @Query("envelopeId") UUID envelopeId, @Query("documentId") UUID documentId, @Query("type") Integer type
  );
}
