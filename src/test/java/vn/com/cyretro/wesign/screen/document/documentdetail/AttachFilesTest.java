package vn.com.cyretro.wesign.screen.document.documentdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.JsonArray;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import stubs.server.State;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.customview.bottomsheet.BaseBottomSheet;
import vn.com.cyretro.wesign.customview.bottomsheet.BottomsheetItem;
import vn.com.cyretro.wesign.network.param.docs.PositionSignature;
import vn.com.cyretro.wesign.screen.add.addFile.UploadFileAttachmentActivity;
import vn.com.cyretro.wesign.screen.document.documentdetail.sign.SignDocumentFragment;
import vn.com.cyretro.wesign.start.AppHost;

/**
 * Job 34: the NDA's box asks for attachments. Tapping it opens the attachment sheet, a document
 * picked there is uploaded and listed, Done fills the box, and Completed signs with the file.
 */
@RunWith(RobolectricTestRunner.class)
public class AttachFilesTest {
    private AppHost host;
    private SignDocumentFragment fragment;
    private PositionSignature box;

    @Before
    public void setUp() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        host = SignSession.login();
        SignSession.row("positions", SignSession.NDA_POSITION).addProperty("typeSignature", CommonEnum.SignatureType.ATTACH.getValue());
        fragment = SignSession.openNda(host);
        box = fragment.positionSignatures.get(0);
        host.click("ctvNext"); // to the box
        host.waitFor("box on the page", () -> box.getViewSignature() != null, 5000);
        SignSession.tap(host, box.getViewSignature());
        host.waitFor("attachment sheet", () -> fragment.getChildFragmentManager().findFragmentByTag("BaseBottomSheet") != null, 5000);
        BaseBottomSheet sheet = (BaseBottomSheet) fragment.getChildFragmentManager().findFragmentByTag("BaseBottomSheet");
        sheet.onViewDetail(new BottomsheetItem(CommonEnum.BottomSheetAddDocument.DOCUMENT, host.current()), 0);
        host.settle();
    }

    /** The system's file picker answers the sheet's request with this file. */
    private void pick(String name, byte[] content) throws Exception {
        Intent request = host.outside.get(host.outside.size() - 1);
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), content);
        Shadows.shadowOf(host.current()).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    @Test
    public void pickedFileIsUploadedAndSentWithTheSignature() throws Exception {
        pick("annex.pdf", State.pdf("Annex", 1));
        host.waitForActivity(UploadFileAttachmentActivity.class, 10000);
        String objectId = box.getFiles().get(0).getObjectId();
        assertTrue(AppHost.server().state().files.containsKey(objectId));

        host.click("tvRightToolbar"); // Done: the listed files fill the box
        host.waitForActivity(SignDocumentActivity.class, 5000);
        host.waitFor("box filled", box::isSigned, 5000);
        host.pass(1000); // a user's pace: the screen drops a second press within 0.7 s
        host.click("ctvNext"); // Completed: signing starts
        host.waitFor("signed", SignSession::ndaPositionSigned, 10000);
        host.waitFor("the signing screen closed", () -> !(host.current() instanceof SignDocumentActivity), 10000);
        JsonArray sent = SignSession.row("positions", SignSession.NDA_POSITION).getAsJsonArray("files");
        assertEquals(objectId, State.str(sent.get(0).getAsJsonObject(), "objectId"));
    }

    /** Mistake: a file over the upload limit is refused; nothing is uploaded and the box stays empty. */
    @Test
    public void fileOverTheLimitIsRefused() throws Exception {
        int files = AppHost.server().state().files.size();
        pick("scan.pdf", new byte[RuntimeEnvironment.getApplication().getResources().getInteger(R.integer.max_size_file_upload) + 1]);
        host.settle();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.err_file_size_too_large), ShadowToast.getTextOfLatestToast());
        assertEquals(files, AppHost.server().state().files.size());
        assertTrue(host.current() instanceof SignDocumentActivity);
        assertTrue(box.getFiles() == null || box.getFiles().isEmpty());
        assertFalse(box.isSigned());
    }
}
