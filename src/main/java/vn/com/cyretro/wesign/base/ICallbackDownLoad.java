package vn.com.cyretro.wesign.base;

/**
 * Result of a file download: the local path of the saved file, or a failure.
 */
public interface ICallbackDownLoad {
    void downloadSuccess(String filePath);

    void downloadFail();
}
