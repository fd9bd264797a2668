package vn.com.cyretro.wesign.screen.document.documentdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.nio.file.Files;

import stubs.server.State;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.network.param.docs.PositionSignature;
import vn.com.cyretro.wesign.screen.document.documentdetail.sign.SignDocumentFragment;
import vn.com.cyretro.wesign.start.AppHost;

/** Job 34: the NDA's box asks for attachments; a picked file is uploaded and goes with the signature. */
@RunWith(RobolectricTestRunner.class)
public class AttachFilesTest {

    @Test
    public void pickedFileIsUploadedAndSentWithTheSignature() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppHost host = SignSession.login();
        SignSession.row("positions", SignSession.NDA_POSITION).addProperty("typeSignature", CommonEnum.SignatureType.ATTACH.getValue());
        SignDocumentFragment fragment = SignSession.openNda(host);
        PositionSignature box = fragment.positionSignatures.get(0);

        fragment.gotoAttachFile(box);
        File pdf = new File(RuntimeEnvironment.getApplication().getCacheDir(), "annex.pdf");
        Files.write(pdf.toPath(), State.pdf("Annex", 1));
        // the system's file picker answers the request of the attachment sheet
        fragment.onActivityResult(1111, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
        host.waitFor("attached", () -> box.getFiles() != null && box.getFiles().size() == 1, 10000);
        String objectId = box.getFiles().get(0).getObjectId();
        assertTrue(AppHost.server().state().files.containsKey(objectId));

        fragment.executeBeforeSignDocument();
        host.waitFor("signed", SignSession::ndaPositionSigned, 10000);
        JsonArray sent = SignSession.row("positions", SignSession.NDA_POSITION).getAsJsonArray("files");
        assertEquals(objectId, State.str(sent.get(0).getAsJsonObject(), "objectId"));
    }
}
