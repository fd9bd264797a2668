package vn.com.cyretro.misapoint;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import vn.com.cyretro.wesign.screen.add.AddSession;
import vn.com.cyretro.wesign.start.AppHost;

/**
 * Test helper of the points part: a user logged in on the login screen (which caches the MISA ID token that the
 * module needs), then the More tab's points row tapped; and what the screen and the stub server hold.
 */
final class PointsSession {

    private PointsSession() {
    }

    static final String AN = "an.nguyen@example.com";

    /** Logs the user in and opens the points home from the More tab; waits for its balance. */
    static AppHost open(String userName, String password, String company) throws Exception {
        AppHost host = AddSession.login(userName, password, company);
        host.click("More");
        host.swipe("scrollView", "up");
        host.pass(3000); // the list comes to rest (a tap during a fling only stops it)
        host.click("lnMPoint");
        host.waitFor("the points balance", () -> !text(host, "tvPoint").isEmpty(), 10000);
        return host;
    }

    /** The points home of an.nguyen (900 points). */
    static AppHost open() throws Exception {
        return open(AN, "An@12345", null);
    }

    /** The text of the shown view named by id name or text ("" when none is shown). */
    static String text(AppHost host, String target) {
        View view = host.find(target);
        return view == null ? "" : String.valueOf(((TextView) view).getText());
    }

    /** The view of that id on the search screen on top (the screen that holds the search box). */
    static View onSearch(AppHost host, String id) {
        int res = host.current().getResources().getIdentifier(id, "id", host.current().getPackageName());
        View view = host.find("etSearch");
        while (view.getParent() instanceof View && view.findViewById(res) == null) {
            view = (View) view.getParent();
        }
        return view.findViewById(res);
    }

    /**
     * Scrolls the points home down to its offers section, once the top offer above it is in: it comes in its own
     * answer, and when that is later than the offers' it pushes them down.
     */
    static void toOffers(AppHost host) {
        host.waitFor("the top offer", () -> !text(host, "tvLinkShare").isEmpty(), 10000);
        host.waitFor("the offers for you", () -> {
            if (host.find("rvDataVoucher") != null) {
                return true;
            }
            host.swipe("nsv", "up");
            return false;
        }, 10000);
        host.pass(3000); // the page comes to rest (a tap during a fling only stops it)
    }

    /** Waits for the shown list to hold count rows. */
    static RecyclerView list(AppHost host, String target, int count) {
        host.waitFor(count + " rows in " + target, () -> host.find(target) != null
                && ((RecyclerView) host.find(target)).getAdapter() != null
                && ((RecyclerView) host.find(target)).getAdapter().getItemCount() == count, 10000);
        return (RecyclerView) host.find(target);
    }

    /** Taps a row of the shown list. */
    static void tapRow(AppHost host, String target, int count, int position) {
        host.tap(host.row(list(host, target, count), position));
    }

    /** The points the server holds for the user. */
    static int points(String userName) {
        String userId = AppHost.server().state().find("users", "userName", userName).get("id").getAsString();
        return AppHost.server().state().find("points", "userId", userId).get("pointAvaliable").getAsInt();
    }
}
