/*
 * Opens the rating survey from the home's ivRating icon on a reset stub server and checks what the
 * server stores in npsAnswers for MainSession.AN. A low score keeps submit disabled until a reason
 * is picked. It is then sent with the typed text. Closing only sends the cancel PUT and marks the
 * row closed, with no score.
 */
package vn.com.cyretro.wesign.screen.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubs.server.State;
import vn.com.cyretro.wesign.start.AppHost;
import vn.com.cyretro.wesign.start.AppTestRunner;

/** Rate the app (NPS) from the home's rating icon (An closed the survey when it was offered). */
@RunWith(AppTestRunner.class)
public class NpsRatingTest {

    @Before
    public void setUp() throws Exception {
        MainSession.server().state().reset();
    }

    static JsonObject answer() {
        // Looks up the row afresh on each call, so a polled check sees the server's latest write.
        return MainSession.server().state().find("npsAnswers", "userId", MainSession.AN);
    }

    static AppHost openSurvey() {
        AppHost host = MainSession.signInAn();
        host.waitFor("the rating icon", () -> host.find("ivRating") != null, 5000);
        host.click("ivRating");
        // The survey is ready once its highest score, 10, shows.
        host.waitFor("the survey's scores, 1 to 10", () -> host.find("10") != null, 5000);
        return host;
    }

    @Test
    public void lowScoreWithAReason() {
        AppHost host = openSurvey();
        host.click("3");
        // a low score is not sent without a reason
        assertFalse(host.find("tvSubmitReview").isEnabled());
        host.click("Processing is slow");
        host.type("etRejectContent", "Too many steps");
        host.click("tvSubmitReview");
        host.waitFor("the thanks", () -> host.find("Thank you for your feedback!") != null, 5000);
        // Polled, because the answer reaches the server after the thanks message.
        host.waitFor("the answer", () -> State.num(answer(), "score") == 3, 5000);
        assertEquals("Too many steps", State.str(answer(), "content"));
        assertEquals("6", State.str(answer(), "reasonType"));
    }

    @Test
    public void closeOnlyClosesTheSurvey() {
        AppHost host = openSurvey();
        host.requests();
        host.click("ivClose");
        // Checked without waiting: the survey's title view is gone as soon as the close icon is
        // tapped.
        assertNull(host.find("tvTitleNPS"));
        // The cancel is a PUT carrying the user id in its path, answered with 200.
        host.waitFor("the cancel", () -> host.requests().contains("PUT /wesign/api/signmanagement/api/v1/nps/" + MainSession.AN + "/cancel 200"), 5000);
        assertFalse(answer().has("score"));
        assertTrue(State.bool(answer(), "closed"));
    }
}
