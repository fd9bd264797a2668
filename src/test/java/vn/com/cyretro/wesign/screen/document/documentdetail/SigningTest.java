package vn.com.cyretro.wesign.screen.document.documentdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import stubs.server.State;
import stubs.server.StubServer;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.network.param.docs.PositionSignature;
import vn.com.cyretro.wesign.screen.document.documentdetail.sign.SignDocumentFragment;
import vn.com.cyretro.wesign.screen.more.signaturesetting.SignatureSettingActivity;
import vn.com.cyretro.wesign.screen.paint.PaintActivityV2;
import vn.com.cyretro.wesign.start.AppHost;

/** Jobs 31, 32, 35 and 36: signing from the launcher against the stub server (an.nguyen). */
@RunWith(RobolectricTestRunner.class)
public class SigningTest {
    private static final String FIRST_SIGNATURE = "70000000-0000-4000-8000-000000000001";
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = SignSession.login();
    }

    private static StubServer server() {
        return AppHost.server();
    }

    private static int signaturesOfAn() {
        return server().state().where("signatures", "userId", "20000000-0000-4000-8000-000000000001").size();
    }

    /** More tab -> signature settings, with the user's signatures loaded. */
    private SignatureSettingActivity openSettings() {
        host.click("More");
        host.click("cimSinatureSetting");
        SignatureSettingActivity settings = host.waitForActivity(SignatureSettingActivity.class, 5000);
        host.waitFor("signatures", () -> settings.signatures != null, 5000);
        return settings;
    }

    /** Scrolls a list, as a finger does, to a row and taps the row's view of that id. */
    private void tapRow(RecyclerView list, int position, int id) {
        host.row(list, position).findViewById(id).performClick();
        host.settle();
    }

    /** Taps the signature list's last row, the add row. */
    private void tapAdd(SignatureSettingActivity settings) {
        tapRow(settings.recyclerView, settings.items.size() - 1, R.id.lnAddSignature);
    }

    /** Job 35: the list shows both signatures; the menu makes the second the default, then deletes it. */
    @Test
    public void signatureSettings() {
        JsonObject second = server().state().find("signatures", "id", FIRST_SIGNATURE).deepCopy();
        second.remove("id");
        second.addProperty("isDefault", false);
        server().state().insert("signatures", second);
        SignatureSettingActivity settings = openSettings();
        assertEquals(2, settings.signatures.size());
        String first = settings.signatures.get(0).getSignatureId();

        tapRow(settings.recyclerView, settings.items.indexOf(settings.signatures.get(1)), R.id.ivMore);
        host.click("Set as default");
        host.waitFor("new default", () -> State.bool(second, "isDefault"), 5000);
        assertFalse(State.bool(server().state().find("signatures", "id", FIRST_SIGNATURE), "isDefault"));
        // a new default reloads the list, the default first
        host.waitFor("reloaded", () -> !settings.signatures.get(0).getSignatureId().equals(first), 5000);

        tapRow(settings.recyclerView, settings.items.indexOf(settings.signatures.get(0)), R.id.ivMore);
        host.click("Delete");
        host.waitFor("deleted", () -> signaturesOfAn() == 1 && settings.signatures.size() == 1, 5000);
        assertTrue(State.bool(server().state().find("signatures", "id", FIRST_SIGNATURE), "isDefault"));
    }

    /** Job 36: the name typed on the paint screen becomes a signature sample, saved as the new default. */
    @Test
    public void createSignatureFromNameSample() {
        SignatureSettingActivity settings = openSettings();
        tapAdd(settings);
        PaintActivityV2 paint = host.waitForActivity(PaintActivityV2.class, 5000);
        host.click("lnSampleSignatureRadio");
        host.type("etInputText", "Nguyen Van An");
        paint.etInputText.onEditorAction(EditorInfo.IME_ACTION_DONE);
        host.settle();
        tapRow(paint.rcvSampleSignature, 1, R.id.lnSampleSignature);
        host.click("lnSetDefaultSignature");
        host.click("tvRightToolbar");
        // no initials were made: the dialog offers the main signature for them too
        host.click("tvRight");
        host.waitFor("saved as the new default", () -> signaturesOfAn() == 2
                && !State.bool(server().state().find("signatures", "id", FIRST_SIGNATURE), "isDefault"), 5000);
        host.waitForActivity(SignatureSettingActivity.class, 5000);
        host.waitFor("reloaded", () -> settings.signatures.size() == 2, 5000);
    }

    /** Job 36, mistake: the name emptied before done: its samples and the save go; nothing is stored. */
    @Test
    public void emptiedNameOffersNothingToSave() {
        tapAdd(openSettings());
        PaintActivityV2 paint = host.waitForActivity(PaintActivityV2.class, 5000);
        host.click("lnSampleSignatureRadio");
        host.type("etInputText", "Nguyen Van An");
        paint.etInputText.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(paint.toolbarCustom.getTvRight().isShown());
        host.type("etInputText", "");
        paint.etInputText.onEditorAction(EditorInfo.IME_ACTION_DONE);
        host.settle();
        assertEquals(0, paint.rcvSampleSignature.getAdapter().getItemCount());
        assertFalse(paint.toolbarCustom.getTvRight().isShown());
        assertTrue(host.current() instanceof PaintActivityV2);
        assertEquals(1, signaturesOfAn());
    }

    /** Job 31: a tap puts an's default signature image in the NDA's box, Completed signs, and its PDF changes. */
    @Test
    public void signWithSignatureImage() throws Exception {
        byte[] before = server().state().files.get("40000000-0000-4000-8000-000000000004");
        SignDocumentFragment fragment = SignSession.openNda(host);
        PositionSignature box = fragment.positionSignatures.get(0);
        SignSession.tap(host, box.getViewSignature());
        assertTrue(box.isSigned());
        assertEquals(host.current().getString(R.string.complete), fragment.ctvNext.getText().toString());
        host.pass(1000); // a user's pace: the screen drops a second press within 0.7 s
        host.click("ctvNext");
        host.waitFor("signed", SignSession::ndaPositionSigned, 5000);
        host.waitFor("the signing screen closed", () -> !(host.current() instanceof SignDocumentActivity), 10000);
        assertEquals(1, State.num(server().state().find("participants", "id", "50000000-0000-4000-8000-000000000005"), "status"));
        assertEquals(1, State.num(server().state().find("documents", "id", "30000000-0000-4000-8000-000000000004"), "status"));
        assertFalse(Arrays.equals(before, server().state().files.get("40000000-0000-4000-8000-000000000004")));
    }

    /** Job 31, mistake: Next before the box holds a signature points at the box, and nothing is signed. */
    @Test
    public void nextBeforeTheBoxIsSignedPointsAtIt() {
        SignDocumentFragment fragment = SignSession.openNda(host);
        String hint = host.current().getString(R.string.press_here_to_sign);
        assertNull(host.find(hint));
        host.click("ctvNext");
        host.waitFor("hint at the box", () -> host.find(hint) != null, 5000);
        host.pass(1000);
        assertFalse(fragment.positionSignatures.get(0).isSigned());
        assertFalse(SignSession.ndaPositionSigned());
        assertTrue(host.current() instanceof SignDocumentActivity);
    }

    /** Jobs 32 and 35: the remote-signing login page connects the account, its certificate shows; disconnecting asks first. */
    @Test
    public void connectAndDisconnectRemoteSigning() throws Exception {
        SignatureSettingActivity settings = openSettings();
        host.click("rlConnect");
        SignSession.logInOnProviderPage();
        host.waitFor("connected", () -> server().state().find("remoteAccounts", "userId", "20000000-0000-4000-8000-000000000001") != null
                && State.bool(server().state().find("remoteAccounts", "userId", "20000000-0000-4000-8000-000000000001"), "connected"), 5000);
        host.waitFor("certificate listed", () -> settings.certificates != null && settings.certificates.size() == 1, 5000);

        // mistake: disconnect tapped by accident; the confirmation's No keeps the connection
        host.click("tvDisconnect");
        host.click("tvCloseBottom");
        assertTrue(State.bool(server().state().find("remoteAccounts", "userId", "20000000-0000-4000-8000-000000000001"), "connected"));

        host.click("tvDisconnect");
        host.click("tvYes");
        host.waitFor("disconnected", () -> !State.bool(server().state().find("remoteAccounts", "userId", "20000000-0000-4000-8000-000000000001"), "connected"), 5000);
    }
}
