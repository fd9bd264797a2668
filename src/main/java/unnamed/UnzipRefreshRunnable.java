/*
 * Lists the direct children of callback.file and passes each one's absolute path to
 * MediaScannerConnection.scanFile with the owner's context. Entries inside subfolders are not
 * listed.
 */
package unnamed;

import android.media.MediaScannerConnection;

import java.io.File;

/**
 * Makes the unzipped files visible to other apps (media scan of the folder's files).
 */
public final class UnzipRefreshRunnable implements Runnable {
    public final UnzipCallback callback;

    public UnzipRefreshRunnable(UnzipCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        File[] files = callback.file.listFiles();
        // listFiles returns null when the path is not a readable folder, and a detached owner has
        // no context; either case skips the scan.
        if (files == null || callback.owner.getContext() == null) {
            return;
        }
        String[] paths = new String[files.length];
        for (int i = 0; i < files.length; i++) {
            paths[i] = files[i].getAbsolutePath();
        }
        MediaScannerConnection.scanFile(callback.owner.getContext(), paths, null, null);
    }
}
