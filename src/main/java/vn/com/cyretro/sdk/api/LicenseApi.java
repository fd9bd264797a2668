package vn.com.cyretro.sdk.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import vn.com.cyretro.sdk.model.MISAWSSignCoreAmisServiceBaseResLicense;

/**
 * The tenant's licence (sign core).
 */
public interface LicenseApi {
  /**
   * Reads the licence of the current tenant.
   * @param isMobile  (optional)
   * @return Call&lt;MISAWSSignCoreAmisServiceBaseResLicense&gt;
   */
  @GET("api/v1/license/info")
  Call<MISAWSSignCoreAmisServiceBaseResLicense> apiV1LicenseInfoGet(
    @Query("isMobile") Boolean isMobile
  );
}
