package vn.com.cyretro.wesign.screen.license;

import vn.com.cyretro.sdk.model.MISAWSSignCoreAmisServiceBaseResLicense;

/**
 * Result of fetching the licence information from the server.
 */
public interface ICallbackLicense {
    void checkLicenseSuccess(MISAWSSignCoreAmisServiceBaseResLicense licenseResponse);

    void onFail();
}
