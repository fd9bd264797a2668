/*
 * Shares or opens a PDF from the stub drive with another app's intent, with the app first closed
 * and then running, and expects AddFileActivity to show the file by name. In the closed case it
 * also checks the upload request and that the server holds bytes equal to the file.
 */
package vn.com.cyretro.wesign.screen.main;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import vn.com.cyretro.wesign.screen.add.addFile.AddFileActivity;
import vn.com.cyretro.wesign.start.AppHost;
import vn.com.cyretro.wesign.start.AppTestRunner;

/** A file that another app shares or opens starts a new document with it, the app closed or running. */
@RunWith(AppTestRunner.class)
public class SharedFileTest {

    @Before
    public void setUp() throws Exception {
        MainSession.server().state().reset();
    }

    @Test
    public void sharedFileStartsADocument() throws Exception {
        AppHost host = MainSession.signInAn();
        host.pass(1000); // the main screen's answers come before the user leaves the app
        // Back leaves the app, so the shared file must start it anew.
        host.back();
        assertNull(host.current());
        host.requests();
        // The path is relative to the test's working directory.
        host.share(new File("stubs/server/drive/Contracts/contract.pdf"));
        host.waitForActivity(AddFileActivity.class, 5000);
        host.waitFor("the file", () -> host.find("contract.pdf") != null, 5000);
        assertTrue(host.requests().contains("POST /wesign/api/filemanagement/api/v2/files/upload 200"));
        byte[] sent = Files.readAllBytes(new File("stubs/server/drive/Contracts/contract.pdf").toPath());
        // Some file stored on the server must equal the shared file byte for byte.
        assertTrue(MainSession.server().state().files.values().stream().anyMatch(stored -> Arrays.equals(stored, sent)));
    }

    @Test
    public void openedFileWhileRunningStartsADocument() {
        AppHost host = MainSession.signInAn();
        // Opening the file while the main screen runs needs no sign-in again and leads to the same
        // screen.
        host.open(new File("stubs/server/drive/Contracts/contract.pdf"));
        host.waitForActivity(AddFileActivity.class, 5000);
        host.waitFor("the file", () -> host.find("contract.pdf") != null, 5000);
    }
}
