package vn.com.cyretro.misapoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import vn.com.cyretro.misapoint.screens.allpromotion.AllPromotionFragment;
import vn.com.cyretro.misapoint.screens.allpromotion.bottomsheetfiltervoucher.BottomSheetFilterVoucher;
import vn.com.cyretro.misapoint.screens.allpromotion.search.SearchFragment;
import vn.com.cyretro.misapoint.screens.main.MainFragment;
import vn.com.cyretro.wesign.start.AppHost;

/** Job 45: browse, filter and search the offers. */
@RunWith(RobolectricTestRunner.class)
public class OffersTest {

    private AppHost host;
    private AllPromotionFragment offers;

    @Before
    public void setUp() throws Exception {
        PointsSession.server().state().reset();
        host = PointsSession.open(PointsSession.AN);
        MainFragment home = PointsSession.screen(host, MainFragment.class);
        host.waitFor("the offers section", () -> home.requireView().findViewById(R.id.tvSeeMore).isShown(), 5000);
        PointsSession.click(host, home.requireView().findViewById(R.id.tvSeeMore));
        offers = PointsSession.screen(host, AllPromotionFragment.class);
    }

    private BottomSheetFilterVoucher filter(String min, String max) {
        PointsSession.click(host, offers.requireView().findViewById(R.id.ivFilter));
        BottomSheetFilterVoucher sheet = PointsSession.dialog(host, BottomSheetFilterVoucher.class);
        ((EditText) sheet.requireView().findViewById(R.id.etMinimum)).setText(min);
        ((EditText) sheet.requireView().findViewById(R.id.etMaximum)).setText(max);
        PointsSession.click(host, sheet.requireView().findViewById(R.id.tvApply));
        return sheet;
    }

    @Test
    public void pagesFilterAndSearch() {
        // 12 running offers in pages of 10: the second page comes on scrolling down
        RecyclerView list = PointsSession.list(host, offers.requireView(), R.id.rvData, 10);
        list.scrollToPosition(9);
        PointsSession.list(host, offers.requireView(), R.id.rvData, 12);

        filter("400", "700");
        PointsSession.list(host, offers.requireView(), R.id.rvData, 4);

        PointsSession.click(host, offers.requireView().findViewById(R.id.ivSearch));
        SearchFragment search = PointsSession.screen(host, SearchFragment.class);
        host.pass(1000); // the search skips what the box holds when it opens (debounced 500 ms)
        ((EditText) search.requireView().findViewById(R.id.etSearch)).setText("top-up");
        PointsSession.list(host, search.requireView(), R.id.rvData, 2);
    }

    @Test
    public void minimumAboveMaximumIsRefused() {
        PointsSession.list(host, offers.requireView(), R.id.rvData, 10);
        BottomSheetFilterVoucher sheet = filter("700", "400");
        assertEquals("The maximum must not be less than the minimum", ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.isVisible());
        assertEquals(10, ((RecyclerView) offers.requireView().findViewById(R.id.rvData)).getAdapter().getItemCount());
    }
}
