package vn.com.cyretro.wesign.screen.document.documentdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import stubs.server.State;
import stubs.server.StubServer;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.network.param.docs.PositionSignature;
import vn.com.cyretro.wesign.network.response.signatures.Signature;
import vn.com.cyretro.wesign.screen.document.documentdetail.sign.SignDocumentFragment;
import vn.com.cyretro.wesign.screen.main.MainActivity;
import vn.com.cyretro.wesign.screen.more.signaturesetting.SignatureSettingActivity;
import vn.com.cyretro.wesign.screen.paint.PaintActivityV2;
import vn.com.cyretro.wesign.start.AppHost;

/** Jobs 31, 32, 35 and 36: signing from the launcher against the stub server (an.nguyen). */
@RunWith(RobolectricTestRunner.class)
public class SigningTest {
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
        ((MainActivity) host.current()).gotoTabByTag(MainActivity.TabConfig.MoreTag);
        host.settle();
        host.click("cimSinatureSetting");
        SignatureSettingActivity settings = host.waitForActivity(SignatureSettingActivity.class, 5000);
        host.waitFor("signatures", () -> settings.signatures != null, 5000);
        return settings;
    }

    /** Job 35: the list shows the stored signature; a new one is the default; deleting removes it. */
    @Test
    public void signatureSettings() {
        SignatureSettingActivity settings = openSettings();
        assertEquals(1, settings.signatures.size());
        Signature first = settings.signatures.get(0);
        assertTrue(first.isDefault());

        Signature copy = new Gson().fromJson(new Gson().toJson(first), Signature.class);
        copy.setDefault(true);
        settings.presenter.createSignatures(copy);
        host.waitFor("created", () -> signaturesOfAn() == 2, 5000);
        assertFalse(State.bool(server().state().find("signatures", "id", "70000000-0000-4000-8000-000000000001"), "isDefault"));

        settings.presenter.setDefaultSignatures(first.getSignatureId());
        host.waitFor("default again", () -> State.bool(server().state().find("signatures", "id", "70000000-0000-4000-8000-000000000001"), "isDefault"), 5000);
        // a new default reloads the list (creating alone does not: createSignaturesSuccess is empty)
        host.waitFor("reloaded", () -> settings.signatures.size() == 2, 5000);

        settings.presenter.deleteSignatures(first.getSignatureId());
        host.waitFor("deleted", () -> signaturesOfAn() == 1, 5000);
        assertTrue(State.bool(server().state().where("signatures", "userId", "20000000-0000-4000-8000-000000000001").get(0), "isDefault"));
    }

    /** Job 35, mistake: a signature that is no image is refused and nothing is stored. */
    @Test
    public void signatureThatIsNoImageIsRefused() {
        SignatureSettingActivity settings = openSettings();
        Signature bad = new Signature();
        bad.setMainDataSignature("bm90IGFuIGltYWdl");
        settings.presenter.createSignatures(bad);
        host.pass(1000);
        assertEquals(1, signaturesOfAn());
    }

    /** Job 36: the name typed on the paint screen becomes a signature sample that is saved. */
    @Test
    public void createSignatureFromNameSample() {
        SignatureSettingActivity settings = openSettings();
        settings.gotoEditSignature(CommonEnum.EditMode.ADD);
        PaintActivityV2 paint = host.waitForActivity(PaintActivityV2.class, 5000);
        host.click("lnSampleSignatureRadio");
        host.type("etInputText", "Nguyen Van An");
        paint.etInputText.onEditorAction(EditorInfo.IME_ACTION_DONE);
        host.settle();
        paint.onClickItem(paint.sampleItems.get(1), 1, paint.rcvSampleSignature);
        host.click("tvRightToolbar");
        // no initials were made: the dialog offers the main signature for them too
        host.click("tvRight");
        host.waitFor("saved", () -> signaturesOfAn() == 2, 5000);
        host.waitForActivity(SignatureSettingActivity.class, 5000);
    }

    /** Job 31: the NDA is signed with the default signature image, and its PDF changes. */
    @Test
    public void signWithSignatureImage() throws Exception {
        byte[] before = server().state().files.get("40000000-0000-4000-8000-000000000004");
        SignDocumentFragment fragment = openNda();
        fragment.executeBeforeSignDocument();
        host.waitFor("signed", () -> State.bool(server().state().find("positions", "id", "60000000-0000-4000-8000-000000000003"), "signed"), 5000);
        assertEquals(1, State.num(server().state().find("participants", "id", "50000000-0000-4000-8000-000000000005"), "status"));
        assertEquals(1, State.num(server().state().find("documents", "id", "30000000-0000-4000-8000-000000000004"), "status"));
        assertFalse(Arrays.equals(before, server().state().files.get("40000000-0000-4000-8000-000000000004")));
    }

    /** Job 32 (connect): the remote-signing login page connects the account and its certificate shows. */
    @Test
    public void connectAndDisconnectRemoteSigning() throws Exception {
        SignatureSettingActivity settings = openSettings();
        settings.connectRemoteSigning();
        host.settle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        WebView web = sheet.findViewById(R.id.webView);
        String page = Shadows.shadowOf(web).getLastLoadedUrl();
        String redirect = SignSession.follow(page);
        Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, redirect);
        host.waitFor("connected", () -> server().state().find("remoteAccounts", "userId", "20000000-0000-4000-8000-000000000001") != null
                && State.bool(server().state().find("remoteAccounts", "userId", "20000000-0000-4000-8000-000000000001"), "connected"), 5000);
        host.waitFor("certificate listed", () -> settings.certificates != null && settings.certificates.size() == 1, 5000);

        // mistake: a login code is used once only
        settings.presenter.connectRemoteSigning(redirect.replaceAll(".*code=([^&]*).*", "$1"));
        host.pass(1000);

        settings.presenter.disconnectRemoteSigning();
        host.waitFor("disconnected", () -> !State.bool(server().state().find("remoteAccounts", "userId", "20000000-0000-4000-8000-000000000001"), "connected"), 5000);
    }

    /** The NDA opened for signing as the detail screen opens it, with its positions and signature. */
    private SignDocumentFragment openNda() {
        SignDocumentFragment fragment = SignSession.openNda(host);
        for (PositionSignature p : fragment.positionSignatures) assertNotEquals(null, p.getId());
        return fragment;
    }
}
