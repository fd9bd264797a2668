package vn.com.cyretro.wesign.screen.main;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vn.com.cyretro.wesign.screen.home.v2.DashboardFragmentV2;
import vn.com.cyretro.wesign.start.AppHost;

/** Job 15: the home dashboard's counts and its recent-document pages. */
@RunWith(RobolectricTestRunner.class)
public class HomeDashboardTest {

    @Before
    public void setUp() throws Exception {
        MainSession.server().state().reset();
    }

    static String number(View item) {
        return ((TextView) item.findViewById(vn.com.cyretro.wesign.R.id.tvNumber)).getText().toString();
    }

    @Test
    public void countsFromTheServer() throws Exception {
        AppHost host = MainSession.openMain("an.nguyen@example.com", "An@12345");
        DashboardFragmentV2 home = ((MainActivity) host.current()).homeFragment.dashboardFragment;
        // An sent the contract and Binh has not signed it yet; An signs the non-disclosure agreement first
        host.waitFor("counts", () -> "1".equals(number(home.ctWaitForOthersSign)), 5000);
        assertEquals("1", number(home.ctWaitForMeSign));
        assertEquals(View.VISIBLE, home.lnNumber.getVisibility());
    }

    @Test
    public void signedDocumentLeavesTheCount() throws Exception {
        JsonObject mine = MainSession.server().state().find("participants", "id", "50000000-0000-4000-8000-000000000001");
        mine.addProperty("status", 0);
        AppHost host = MainSession.openMain("an.nguyen@example.com", "An@12345");
        DashboardFragmentV2 home = ((MainActivity) host.current()).homeFragment.dashboardFragment;
        host.waitFor("to sign", () -> "2".equals(number(home.ctWaitForMeSign)), 5000);
        // once An has signed, a reload no longer counts the contract
        mine.addProperty("status", 1);
        home.loadData();
        host.waitFor("refreshed", () -> "1".equals(number(home.ctWaitForMeSign)), 5000);
    }
}
