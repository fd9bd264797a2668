/*
 * The tests drive the camera flow through AppHost by view id names. photograph logs in, opens the
 * Camera entry, waits for the shutter and taps it once per page. The first test reviews three
 * shots, deletes one and sends the rest, then finds the upload on the stub server by comparing
 * file ids. The second test deletes the only shot and returns to the camera.
 */
package vn.com.cyretro.wesign.screen.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.ImageView;
import android.widget.TextView;

import com.lowagie.text.pdf.PdfReader;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.HashSet;
import java.util.Set;

import vn.com.cyretro.wesign.screen.add.AddSession;
import vn.com.cyretro.wesign.screen.add.addFile.AddFileActivity;
import vn.com.cyretro.wesign.start.AppHost;
import vn.com.cyretro.wesign.start.AppTestRunner;

/** Photograph pages with the camera, review them and make one PDF that starts a new document. */
@RunWith(AppTestRunner.class)
public class TakePhotoTest {

    /** The + button's Camera row, and the camera's shutter pressed for each page. */
    private static AppHost photograph(int pages) throws Exception {
        AppHost host = AddSession.login();
        AddSession.add(host, "Camera");
        // Taps start only once the shutter view is found, so none is made before the camera screen
        // is up.
        host.waitFor("the camera", () -> host.find("ivTakePhoto") != null, 5000);
        for (int i = 0; i < pages; i++) {
            host.click("ivTakePhoto");
        }
        return host;
    }

    @Test
    public void threePhotosOneDeletedMakeATwoPagePdf() throws Exception {
        AppHost host = photograph(3);
        assertEquals("3", String.valueOf(((TextView) host.find("tvCountImage")).getText()));
        host.click("rlPhoto");
        // A third index view means all three shots reached the review strip.
        host.waitFor("the review", () -> host.find("ctvIndextImage#3") != null, 5000);
        host.click("ivRemove");
        host.click("tvYes");

        // Deleting one of three renumbers the strip to 1 and 2, so the third index view
        // disappears.
        host.waitFor("the strip renumbered", () -> host.find("ctvIndextImage#3") == null, 5000);
        assertEquals("2", String.valueOf(((TextView) host.find("ctvIndextImage#2")).getText()));
        assertNotNull(((ImageView) host.find("ivImageSelect")).getDrawable());

        // The snapshot is taken before sending, so the upload is the id it lacks. For example,
        // with 4 stored files the wait ends at 5, and that new file must be a two-page PDF.
        Set<String> before = new HashSet<>(AppHost.server().state().files.keySet());
        host.click("tvRightToolbar");
        host.waitForActivity(AddFileActivity.class, 5000);
        host.waitFor("the upload", () -> AppHost.server().state().files.size() > before.size(), 10000);
        for (String id : AppHost.server().state().files.keySet()) {
            if (!before.contains(id)) {
                assertEquals(2, new PdfReader(AppHost.server().state().files.get(id)).getNumberOfPages());
            }
        }
    }

    /** Mistake: deleting the only photo leaves nothing to make a PDF of; back on the camera, no count shows. */
    @Test
    public void deletingTheOnlyPhotoLeavesNothingForAPdf() throws Exception {
        AppHost host = photograph(1);
        host.click("rlPhoto");
        host.waitFor("the review", () -> host.find("ivRemove") != null, 5000);
        host.click("ivRemove");
        host.click("tvYes");
        // This is checked at once after the confirm, without a wait.
        assertNull(host.find("ctvIndextImage"));
        host.click("ivAddPhoto");
        host.waitFor("the camera without a count", () -> host.find("ivTakePhoto") != null && host.find("tvCountImage") == null, 5000);
    }
}
