/*
 * Streams the archive entry by entry into the destination, creating folders as needed and refusing
 * any entry that would land outside it. The callback hears onStarted first, then exactly one of
 * onError or onUnzipCompleted.
 */
package vn.com.cyretro.wesign.util.unzip;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unpacks a zip file (a downloaded set of documents) into a folder, keeping the folders inside the
 * archive, and reports the start, the end or the failure to the callback.
 */
public class WZip {

    public void unzip(File zipFile, File destination, String identifier, WZipCallback callback) {
        callback.onStarted(identifier);
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zipFile))) {
            // An existing folder is reused; a path that is a file, or that can't be created, fails
            // before any entry is read.
            if (!destination.isDirectory() && !destination.mkdirs()) {
                throw new IOException("Cannot create " + destination);
            }
            byte[] buffer = new byte[8192];
            String destinationPath = destination.getCanonicalPath();
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                File target = new File(destination, entry.getName());
                String targetPath = target.getCanonicalPath();
                // Canonical paths resolve ".." and links, so an entry named ../x fails this prefix
                // test and the whole job goes to onError; entries written before it stay on disk.
                if (!targetPath.equals(destinationPath)
                        && !targetPath.startsWith(destinationPath + File.separator)) {
                    throw new IOException("Entry outside destination: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                File parent = target.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                // copy reads only to the end of the current entry, and the next getNextEntry moves
                // on to the following one.
                try (OutputStream out = new FileOutputStream(target)) {
                    copy(in, out, buffer);
                }
            }
        } catch (Exception e) {
            callback.onError(e, identifier);
            return;
        }
        callback.onUnzipCompleted(identifier);
    }

    private static void copy(InputStream in, OutputStream out, byte[] buffer) throws IOException {
        int read;
        // The one buffer is reused for every entry; read gives -1 at the end of an entry.
        while ((read = in.read(buffer)) > 0) {
            out.write(buffer, 0, read);
        }
    }
}
