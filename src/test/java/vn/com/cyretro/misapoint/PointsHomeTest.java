package vn.com.cyretro.misapoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vn.com.cyretro.misapoint.screens.main.MainFragment;
import vn.com.cyretro.wesign.common.MISACache;
import vn.com.cyretro.wesign.start.AppHost;

/** Job 42: the points home: balance, top offer, recommended offers. */
@RunWith(RobolectricTestRunner.class)
public class PointsHomeTest {

    @Before
    public void setUp() throws Exception {
        PointsSession.server().state().reset();
    }

    @Test
    public void balanceTopOfferAndRecommendations() {
        AppHost host = PointsSession.open(PointsSession.AN);
        MainFragment home = PointsSession.screen(host, MainFragment.class);
        assertEquals("900", PointsSession.text(home, R.id.tvPoint));
        host.waitFor("the top offer", () -> "Extra signing pack".equals(PointsSession.text(home, R.id.tvTitle)), 5000);
        assertTrue(PointsSession.text(home, R.id.tvLinkShare).endsWith("/loyalty/r/" + PointsSession.userId(PointsSession.AN) + "?product=Platform-Wesign"));
        // the three dearest offers that 900 points cover
        PointsSession.list(host, home.requireView(), R.id.rvDataVoucher, 3);
        assertEquals(PointsSession.userId(PointsSession.AN), PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getString("CACHE_USERID_MPOINT", null));
    }

    @Test
    public void expiredSignInTokenIsRefreshed() {
        JsonObject session = PointsSession.signIn(PointsSession.AN);
        session.addProperty("misaIdAccessToken", "renewed-elsewhere");
        AppHost host = AppHost.start(new android.content.Intent(RuntimeEnvironment.getApplication(),
                vn.com.cyretro.wesign.screen.more.parallaxmore.fragment.misapoint.MPointActivity.class));
        host.waitFor("the balance after the refresh", () -> "900".equals(PointsSession.text(host.current(), R.id.tvPoint)), 15000);
        String cached = MISACache.getInstance().getString("KEY_MISAID_TOKEN");
        assertTrue(cached.contains(session.get("misaIdAccessToken").getAsString()));
    }
}
