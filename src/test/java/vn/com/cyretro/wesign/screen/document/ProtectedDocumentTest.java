package vn.com.cyretro.wesign.screen.document;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.State;

/** Job 29: a document that its sender protected for an.nguyen opens by its password or by the OTP sent to her. */
@RunWith(RobolectricTestRunner.class)
public class ProtectedDocumentTest {
    static final String LOAN_PARTICIPANT = "50000000-0000-4000-8000-000000000195";

    /** The document's row tapped in the box of what waits for her, then the detail's main action. */
    private static DocsSession openToSign(String name) throws Exception {
        DocsSession s = DocsSession.open();
        s.box("itemWaitingForMeSign");
        s.reach(name, "Service agreement");
        s.host.click(name);
        s.see("btnActionBottom");
        s.host.click("btnActionBottom");
        return s;
    }

    @Test
    public void passwordOpensTheDocument() throws Exception {
        DocsSession s = openToSign("Loan agreement");
        s.see("tvOpenDocument");
        s.gone("ctvDocPage");
        // mistake: a wrong password is refused, counted, and the screen stays
        s.host.type("cepPassword", "wrong");
        s.host.click("tvOpenDocument");
        s.see("Wrong password");
        assertEquals(1, DocsSession.num("participants", LOAN_PARTICIPANT, "failedVerificationTimes"));
        s.host.type("cepPassword", "Loan@2024");
        s.host.click("tvOpenDocument");
        s.see("Loan agreement.pdf");
        assertEquals(0, DocsSession.num("participants", LOAN_PARTICIPANT, "failedVerificationTimes"));
    }

    @Test
    public void otpSentByEmailOpensTheDocument() throws Exception {
        DocsSession s = openToSign("Lease contract");
        s.see("tvOpenDocument");
        s.host.waitFor("the OTP sent", () -> DocsSession.server().state().find("documentOtps", "target", "an.nguyen@example.com") != null, 5000);
        String code = State.str(DocsSession.server().state().find("documentOtps", "target", "an.nguyen@example.com"), "code");
        s.host.type("ceiOTP", code);
        s.host.click("tvOpenDocument");
        s.see("Lease contract.pdf");
    }
}
