package vn.com.cyretro.wesign.screen.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.State;
import unnamed.NpsCallbacks;
import vn.com.cyretro.wesign.common.MISACommonV2;
import vn.com.cyretro.wesign.start.AppHost;

/** Job 17: rate the app (NPS). */
@RunWith(RobolectricTestRunner.class)
public class NpsRatingTest {

    @Before
    public void setUp() throws Exception {
        MainSession.server().state().reset();
    }

    static JsonObject answer() {
        return MainSession.server().state().find("npsAnswers", "userId", "20000000-0000-4000-8000-000000000001");
    }

    @Test
    public void scoreAndFeedbackAreSent() throws Exception {
        AppHost host = MainSession.openMain("an.nguyen@example.com", "An@12345");
        MainActivity main = (MainActivity) host.current();
        MISACommonV2.INSTANCE.checkShowNPS(main.getSupportFragmentManager(), true, NpsCallbacks.INSTANCE);
        host.waitFor("survey", () -> host.find("ctvNumber9") != null, 5000);
        host.click("ctvNumber9");
        host.type("etFeedbackContent", "Quick and easy");
        host.click("tvSubmitReview");
        host.waitFor("answer", () -> answer() != null && State.bool(answer(), "closed"), 5000);
        assertEquals(9, State.num(answer(), "score"));
        assertEquals("Quick and easy", State.str(answer(), "content"));
    }

    @Test
    public void closingOnlyClosesTheSurvey() throws Exception {
        AppHost host = MainSession.openMain("an.nguyen@example.com", "An@12345");
        MainActivity main = (MainActivity) host.current();
        MISACommonV2.INSTANCE.checkShowNPS(main.getSupportFragmentManager(), true, NpsCallbacks.INSTANCE);
        host.waitFor("survey", () -> host.find("ivClose") != null, 5000);
        host.click("ivClose");
        host.waitFor("closed", () -> answer() != null && State.bool(answer(), "closed"), 5000);
        assertFalse(answer().has("score"));
        // a closed survey is no longer offered by itself
        MISACommonV2.INSTANCE.checkShowNPS(main.getSupportFragmentManager(), true, NpsCallbacks.INSTANCE);
        host.pass(1000);
        assertTrue(main.getSupportFragmentManager().getFragments().stream()
                .noneMatch(f -> f instanceof vn.com.cyretro.wesign.screen.nps.BottomSheetNPSRating && f.isAdded() && !f.isRemoving()));
    }
}
