package vn.com.cyretro.wesign.screen.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.State;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.screen.document.documentdetail.SignDocumentActivity;
import vn.com.cyretro.wesign.screen.document.documentdetail.detail.DetailDocumentActivity;
import vn.com.cyretro.wesign.screen.document.documentdetail.detail.DetailDocumentFragment;
import vn.com.cyretro.wesign.screen.document.documentdetail.detail.DocumentHeader;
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

    /** The NDA opened to sign from the Docs tab: its detail screen, then its main action. */
    private SignDocumentActivity openNda() {
        session = DocsSession.open();
        session.row(session.shown("Non-disclosure agreement")).performClick();
        DetailDocumentActivity detail = session.host.waitForActivity(DetailDocumentActivity.class, 5000);
        DetailDocumentFragment fragment = (DetailDocumentFragment) detail.getSupportFragmentManager().getFragments().get(0);
        session.host.waitFor("detail rows", () -> fragment.items.size() > 1 && fragment.items.get(0) instanceof DocumentHeader, 5000);
        session.host.click("btnActionBottom");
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
        String refused = activity.getString(R.string.password_incorrect_document);
        session.host.waitFor("refused", () -> refused.equals(password.cepPassword.tvWarning.getText().toString()), 5000);
        assertEquals(1, State.num(DocsSession.doc(NDA), "failedVerificationTimes"));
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
