/*
 * Runs WZip.unzip on a small archive built in a temporary folder, and on a missing one. A
 * recording WZipCallback captures the order of the callbacks. The assertions follow the call with
 * no wait, so unzip must have finished and called back before it returns.
 */
package vn.com.cyretro.wesign.util.unzip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A downloaded set of documents comes as a zip that WZip unpacks into a folder under Downloads.
 */
public class WZipTest {

    /**
     * JUnit creates a new temporary folder for each test and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Each callback appends one entry here, so the test can compare the order of the events.
     */
    private final List<String> events = new ArrayList<>();

    /**
     * Each entry is the event's kind followed by the identifier passed to unzip, for example
     * "started unzip".
     */
    private final WZipCallback callback = new WZipCallback() {
        @Override
        public void onStarted(String identifier) {
            events.add("started " + identifier);
        }

        @Override
        public void onZipCompleted(File zipFile, String identifier) {
            events.add("zipped " + identifier);
        }

        @Override
        public void onUnzipCompleted(String identifier) {
            events.add("unzipped " + identifier);
        }

        @Override
        public void onError(Throwable throwable, String identifier) {
            events.add("error " + identifier);
        }
    };

    @Test
    public void unzipWritesEveryEntryWithItsFoldersThenReportsCompletion() throws Exception {
        File zip = tmp.newFile("docs.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("contract.pdf"));
            out.write("%PDF-contract".getBytes(StandardCharsets.UTF_8));
            // A directory entry and a file inside it, so unzip must create the nested annex
            // folder.
            out.putNextEntry(new ZipEntry("annex/"));
            out.putNextEntry(new ZipEntry("annex/a.pdf"));
            out.write("%PDF-annex".getBytes(StandardCharsets.UTF_8));
        }
        // The target folder does not exist beforehand, so unzip creates it.
        File target = new File(tmp.getRoot(), "report_20260101120000");

        new WZip().unzip(zip, target, "unzip", callback);

        assertEquals("%PDF-contract", new String(Files.readAllBytes(new File(target, "contract.pdf").toPath()), StandardCharsets.UTF_8));
        assertEquals("%PDF-annex", new String(Files.readAllBytes(new File(target, "annex/a.pdf").toPath()), StandardCharsets.UTF_8));
        // Unzipping reports only started and unzipped; onZipCompleted is never called.
        assertEquals(List.of("started unzip", "unzipped unzip"), events);
    }

    @Test
    public void aMissingArchiveReportsAnErrorAndNoCompletion() {
        File target = new File(tmp.getRoot(), "out");

        new WZip().unzip(new File(tmp.getRoot(), "absent.zip"), target, "unzip", callback);

        // A missing archive gives an error after started, with no unzipped event.
        assertEquals(List.of("started unzip", "error unzip"), events);
        // Nothing is written to the target.
        assertFalse(new File(target, "contract.pdf").exists());
    }
}
