package vn.com.cyretro.sdk.api;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import vn.com.cyretro.sdk.model.MISAWSFileManagementUploadFileRes;

/**
 * Uploading files (file management).
 */
public interface FilesApi {
  /**
   * Uploads one file as a multipart part; the caller names the part.
   * @param files  (required)
   * @return Call&lt;List&lt;MISAWSFileManagementUploadFileRes&gt;&gt;
   */
  @Multipart
  @POST("api/v2/files/upload")
  Call<List<MISAWSFileManagementUploadFileRes>> apiV2FilesUploadPost(
    @Part MultipartBody.Part files
  );
}
