package vn.com.cyretro.wesign.network.model;

/**
 * A file of the Drive space listing (DriveFileListCallable): the same entry as {@link GoogleDriveFile}.
 */
public class GoogleDriveFileHolder extends GoogleDriveFile {
}
