/*
 * Downloads one Google Drive file, chosen by its id, into a local file when run as a Callable,
 * using the Drive client held by the given helper, and returns null on success.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.Callable;

import vn.com.cyretro.wesign.screen.add.googledrive.DriveServiceHelper;

public final class DriveDownloadCallable implements Callable {
    public final DriveServiceHelper driveHelper;
    public final File destination;
    public final String fileId;

    @Override
    public final Object call() throws IOException {

        DriveServiceHelper helper = driveHelper;

        File targetFile = destination;

        String fileId1 = fileId;

        // Fails with NullPointerException before the destination file is opened or created.
        Objects.requireNonNull(helper);
        // The stream is closed even when the download throws, and the IOException then reaches the
        // caller.
        try (FileOutputStream outputStream = new FileOutputStream(targetFile)) {
            helper.drive.files().get(fileId1).executeMediaAndDownloadTo(outputStream);
        }
        return null;
    }

    public DriveDownloadCallable(DriveServiceHelper driveHelper, File destination, String fileId) {
        this.driveHelper = driveHelper;
        this.destination = destination;
        this.fileId = fileId;
    }
}
