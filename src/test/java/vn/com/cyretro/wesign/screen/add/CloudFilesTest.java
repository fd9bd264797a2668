package vn.com.cyretro.wesign.screen.add;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;

import vn.com.cyretro.wesign.screen.add.addFile.AddFileActivity;
import vn.com.cyretro.wesign.start.AppHost;
import vn.com.cyretro.wesign.start.AppTestRunner;

/**
 * Add a document from Dropbox or Google Drive (signed in through the stand-ins),
 * whose folders and files the stub server serves from stubs/server/drive. The app opens both lists
 * from the image sheet of the paint screen (More tab -> signature settings -> create a signature).
 */
@RunWith(AppTestRunner.class)
public class CloudFilesTest {

    /** From the login to the paint screen's image sheet, whose row for the service is tapped. */
    private static AppHost openFromImageSheet(String service) throws Exception {
        AppHost host = AddSession.login();
        host.click("More");
        host.swipe("scrollView", "up");
        host.pass(3000); // the list comes to rest (a tap during a fling only stops it)
        host.click("cimSinatureSetting");
        host.waitFor("the add row", () -> host.find("Create a signature") != null, 5000);
        host.click("Create a signature");
        host.waitFor("the paint screen", () -> host.find("ctvUploadImage") != null, 5000);
        host.click("ctvUploadImage");
        host.click(service);
        return host;
    }

    /** Taps the file's Sign, allows storage, and gives the bytes the wizard uploaded. */
    private static byte[] signedAndUploaded(AppHost host) {
        Set<String> before = new HashSet<>(AppHost.server().state().files.keySet());
        host.click("tvRightToolbar");
        AddSession.allowUntil(host, "the wizard", () -> host.current() instanceof AddFileActivity, 10000);
        host.waitFor("the upload", () -> AppHost.server().state().files.size() > before.size(), 10000);
        for (String id : AppHost.server().state().files.keySet()) {
            if (!before.contains(id)) {
                return AppHost.server().state().files.get(id);
            }
        }
        throw new AssertionError();
    }

    @Test
    public void dropboxPdfInAFolderBecomesANewDocument() throws Exception {
        AppHost host = openFromImageSheet("Dropbox");
        // the root loads at each resume, again once the sign-in returns: a tap while it reloads is lost, so wait for its spinner
        host.waitFor("the Dropbox root", () -> host.find("Contracts") != null
                && !((SwipeRefreshLayout) host.find("swipeRefresh")).isRefreshing(), 10000);
        host.click("Contracts");
        host.waitFor("the folder", () -> host.find("contract.pdf") != null, 10000);
        host.click("contract.pdf");
        host.waitFor("the pdf loaded", () -> host.find("pdfView") != null && host.find("imgLoading") == null, 10000);
        host.click("pdfView"); // the viewer looks for a link under the finger

        assertArrayEquals(Files.readAllBytes(AddSession.CONTRACT.toPath()), signedAndUploaded(host));
        host.waitFor("the file in the wizard", () -> host.find("contract.pdf") != null, 10000);
    }

    @Test
    public void googleDriveImageBecomesANewPdfDocument() throws Exception {
        AppHost host = openFromImageSheet("Google Drive");
        host.waitFor("the Drive root", () -> host.find("scan.png") != null, 10000);
        host.click("scan.png");
        host.waitFor("the image", () -> host.find("ivImage") != null, 10000);

        byte[] pdf = signedAndUploaded(host);
        assertEquals("%PDF", new String(pdf, 0, 4, "ISO-8859-1"));
    }

    /** Mistake: a file that is neither image nor PDF (nor a folder) opens nothing; the list stays. */
    @Test
    public void dropboxFileOfAnotherTypeOpensNothing() throws Exception {
        AppHost host = openFromImageSheet("Dropbox");
        host.waitFor("the Dropbox root", () -> host.find("notes.txt") != null, 10000);
        host.click("notes.txt");
        host.pass(500);
        assertNotNull(host.find("Contracts"));
    }

    /** Mistake: a Drive file whose type is neither folder, image nor PDF opens nothing; the list stays. */
    @Test
    public void googleDriveFileOfAnotherTypeOpensNothing() throws Exception {
        AppHost host = openFromImageSheet("Google Drive");
        host.waitFor("the Drive root", () -> host.find("notes.txt") != null, 10000);
        host.click("notes.txt");
        host.pass(500);
        assertNotNull(host.find("scan.png"));
    }
}
