package vn.com.cyretro.misapoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;

import vn.com.cyretro.wesign.start.AppHost;
import vn.com.cyretro.wesign.start.AppTestRunner;

/** Browse, filter and search the offers. */
@RunWith(AppTestRunner.class)
public class OffersTest {

    /** The points home's "see more": all running offers, in pages of 10. */
    static AppHost openOffers() throws Exception {
        AppHost host = PointsSession.open();
        host.waitFor("the offers", () -> host.find("Extra signing pack") != null, 5000);
        PointsSession.toOffers(host);
        host.click("tvSeeMore");
        PointsSession.list(host, "rvData", 10);
        return host;
    }

    private static void filter(AppHost host, String min, String max) {
        host.click("ivFilter");
        host.type("etMinimum", min);
        host.type("etMaximum", max);
        host.click("tvApply");
    }

    /** Opens the search over the offers and types the words; the search's list. */
    static void search(AppHost host, String words) {
        host.click("ivSearch");
        host.pass(1000); // the search skips what the box holds when it opens (debounced 500 ms)
        host.type("etSearch", words);
    }

    @Test
    public void pagesFilterAndSearch() throws Exception {
        AppHost host = openOffers();
        host.row(PointsSession.list(host, "rvData", 10), 9); // scrolled down: the second page comes
        PointsSession.list(host, "rvData", 12);

        filter(host, "400", "700");
        PointsSession.list(host, "rvData", 4);

        search(host, "top-up");
        host.waitFor("two offers found", () -> ((RecyclerView) PointsSession.onSearch(host, "rvData")).getAdapter().getItemCount() == 2, 10000);
    }

    /** A search whose results fill a page keeps them when the scroll to their end finds no more. */
    @Test
    public void searchResultsStayWhenNoMoreCome() throws Exception {
        AppHost host = openOffers();
        search(host, "k");
        host.waitFor("a page of offers found", () -> ((RecyclerView) PointsSession.onSearch(host, "rvData")).getAdapter().getItemCount() == 10, 10000);
        host.row((RecyclerView) PointsSession.onSearch(host, "rvData"), 9); // scrolled down: the next page is asked
        host.waitFor("its answer", () -> AppHost.server().quiet(300), 5000);
        host.pass(500);
        assertTrue(PointsSession.onSearch(host, "rvData").isShown());
        assertFalse(PointsSession.onSearch(host, "rlNoData").isShown());
    }

    /** Mistake: a minimum above the maximum is refused; the sheet stays and the list is unchanged. */
    @Test
    public void minimumAboveMaximumIsRefused() throws Exception {
        AppHost host = openOffers();
        filter(host, "700", "400");
        assertTrue(host.screenText().contains("The maximum must not be less than the minimum"));
        assertNotNull(host.find("tvApply"));
        assertEquals(10, ((RecyclerView) host.find("rvData")).getAdapter().getItemCount());
    }
}
