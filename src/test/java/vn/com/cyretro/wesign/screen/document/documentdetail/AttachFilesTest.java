package vn.com.cyretro.wesign.screen.document.documentdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;

import com.google.gson.JsonArray;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import stubs.server.State;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.screen.add.addFile.UploadFileAttachmentActivity;
import vn.com.cyretro.wesign.start.AppHost;
import vn.com.cyretro.wesign.start.AppTestRunner;

/**
 * The expense claim's box asks for attachments. Tapping it opens the attachment sheet, the files
 * picked there are uploaded and listed, Done fills the box, and Completed signs with them.
 */
@RunWith(AppTestRunner.class)
public class AttachFilesTest {
    private static final String POSITION = "60000000-0000-4000-8000-000000000021";
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        host = SignSession.login();
        SignSession.open(host, "Expense claim");
        host.click("containerSign");
        host.click(host.current().getString(R.string.file));
    }

    /** A file of this machine, as the system's file picker hands it. */
    private static File file(String name, byte[] content) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), content);
        return file;
    }

    @Test
    public void twoPickedFilesAreSentWithTheSignature() throws Exception {
        host.pick(file("receipt.pdf", State.pdf("Receipt", 1)));
        host.waitForActivity(UploadFileAttachmentActivity.class, 10000);
        host.waitFor("the first listed", () -> host.find("receipt.pdf") != null, 10000);
        host.click("fabAddDoc");
        host.click(host.current().getString(R.string.file));
        host.pick(file("invoice.pdf", State.pdf("Invoice", 1)));
        host.waitFor("the second listed", () -> host.find("invoice.pdf") != null, 10000);

        host.click("tvRightToolbar"); // Done: the listed files fill the box
        host.waitForActivity(SignDocumentActivity.class, 5000);
        host.pass(1000); // a user's pace: the screen drops a second press within 0.7 s
        host.click("ctvNext"); // Completed: signing starts
        host.waitFor("the signing screen closed", () -> !(host.current() instanceof SignDocumentActivity), 15000);
        assertTrue(SignSession.signed(POSITION));
        JsonArray sent = SignSession.row("positions", POSITION).getAsJsonArray("files");
        assertEquals(2, sent.size());
        for (int i = 0; i < 2; i++) {
            assertTrue(AppHost.server().state().files.containsKey(State.str(sent.get(i).getAsJsonObject(), "objectId")));
        }
    }

    /** Mistake: a file over the upload limit is refused; nothing is uploaded and the box stays empty. */
    @Test
    public void fileOverTheLimitIsRefused() throws Exception {
        int files = AppHost.server().state().files.size();
        host.pick(file("scan.pdf", new byte[RuntimeEnvironment.getApplication().getResources().getInteger(R.integer.max_size_file_upload) + 1]));
        assertEquals(host.current().getString(R.string.err_file_size_too_large), ShadowToast.getTextOfLatestToast());
        assertEquals(files, AppHost.server().state().files.size());
        assertTrue(host.current() instanceof SignDocumentActivity);
        assertNull(SignSession.row("positions", POSITION).get("files"));
    }
}
