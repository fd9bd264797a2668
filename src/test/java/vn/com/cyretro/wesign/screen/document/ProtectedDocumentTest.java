package vn.com.cyretro.wesign.screen.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import stubs.server.State;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.screen.document.documentdetail.SignDocumentActivity;
import vn.com.cyretro.wesign.screen.document.documentdetail.sign.SignDocumentFragment;
import vn.com.cyretro.wesign.screen.document.passOpenDoc.CheckPasswordFragment;
import vn.com.cyretro.wesign.screen.document.passOpenDoc.DocumentOTPFragment;

/** Job 29: a protected document opens through its password or OTP screen (an.nguyen's NDA). */
@RunWith(RobolectricTestRunner.class)
public class ProtectedDocumentTest {
    private static final String NDA = "30000000-0000-4000-8000-000000000004";
    private DocsSession session;

    @Before
    public void setUp() throws Exception {
        DocsSession.server().state().reset();
    }

    /** The NDA opened to sign, as the detail screen opens it. */
    private SignDocumentActivity openNda() {
        session = DocsSession.open();
        JsonObject detail = new JsonObject();
        detail.addProperty("documentId", NDA);
        detail.addProperty("envelopeId", UUID.nameUUIDFromBytes(("envelope-" + NDA).getBytes(StandardCharsets.UTF_8)).toString());
        detail.addProperty("documentName", "Non-disclosure agreement");
        detail.addProperty("documentStatus", CommonEnum.DocumentStatus.WAITING_FOR_ME_SIGN.getValue());
        Intent intent = new Intent(session.host.current(), SignDocumentActivity.class);
        intent.putExtra(SignDocumentActivity.DOCUMENT_DETAIL, detail.toString());
        session.host.current().startActivity(intent);
        return session.host.waitForActivity(SignDocumentActivity.class, 5000);
    }

    private static Object shown(SignDocumentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frmContent);
    }

    @Test
    public void passwordOpensTheDocument() {
        DocsSession.doc(NDA).addProperty("password", "Secret1");
        SignDocumentActivity activity = openNda();
        session.host.waitFor("password screen", () -> shown(activity) instanceof CheckPasswordFragment, 5000);
        CheckPasswordFragment password = (CheckPasswordFragment) shown(activity);

        // mistake: a wrong password is refused, counted, and the screen stays
        password.cepPassword.setText("wrong");
        session.host.click("tvOpenDocument");
        session.host.waitFor("refused", () -> State.num(DocsSession.doc(NDA), "failedVerificationTimes") == 1, 5000);
        session.host.pass(500);
        assertEquals(activity.getString(R.string.password_incorrect_document), password.cepPassword.tvWarning.getText().toString());
        assertTrue(shown(activity) instanceof CheckPasswordFragment);

        password.cepPassword.setText("Secret1");
        session.host.click("tvOpenDocument");
        session.host.waitFor("document shown", () -> activity.documentLoaded && shown(activity) instanceof SignDocumentFragment, 10000);
        assertEquals(0, State.num(DocsSession.doc(NDA), "failedVerificationTimes"));
    }

    @Test
    public void otpSentByEmailOpensTheDocument() {
        DocsSession.doc(NDA).addProperty("otpType", "email");
        DocsSession.doc(NDA).addProperty("otpTarget", "an.nguyen@example.com");
        SignDocumentActivity activity = openNda();
        session.host.waitFor("OTP screen", () -> shown(activity) instanceof DocumentOTPFragment, 5000);
        DocumentOTPFragment otp = (DocumentOTPFragment) shown(activity);
        JsonObject sent = DocsSession.server().state().find("documentOtps", "target", "an.nguyen@example.com");
        assertEquals(0, State.num(DocsSession.doc(NDA), "failedVerificationTimes"));

        otp.ceiOTP.getEditText().setText(State.str(sent, "code"));
        session.host.click("tvOpenDocument");
        session.host.waitFor("document shown", () -> activity.documentLoaded && shown(activity) instanceof SignDocumentFragment, 10000);
    }
}
