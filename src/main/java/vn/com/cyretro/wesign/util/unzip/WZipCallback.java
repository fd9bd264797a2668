package vn.com.cyretro.wesign.util.unzip;

import java.io.File;

/**
 * Hears how a WZip job goes; identifier is the name the caller gave the job.
 */
public interface WZipCallback {
    void onStarted(String identifier);

    void onZipCompleted(File zipFile, String identifier);

    void onUnzipCompleted(String identifier);

    void onError(Throwable throwable, String identifier);
}
