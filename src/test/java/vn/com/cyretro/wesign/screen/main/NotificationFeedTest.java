package vn.com.cyretro.wesign.screen.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.State;
import unnamed.NotificationEntity;
import unnamed.NotificationReadAllListener;
import vn.com.cyretro.wesign.screen.notification.NotificationContainerFragment;
import vn.com.cyretro.wesign.screen.notification.v2.NotificationFragmentV2;
import vn.com.cyretro.wesign.start.AppHost;

/** Job 16: the notification feed, its unread badge, and mark all read. */
@RunWith(RobolectricTestRunner.class)
public class NotificationFeedTest {

    @Before
    public void setUp() throws Exception {
        MainSession.server().state().reset();
    }

    @Test
    public void feedBadgeAndReadAll() throws Exception {
        AppHost host = MainSession.openMain("an.nguyen@example.com", "An@12345");
        MainActivity main = (MainActivity) host.current();
        host.click("Notifications");
        NotificationFragmentV2 feed = ((NotificationContainerFragment) main.tabAdapter.listFragment.get(MainActivity.TabConfig.Tab_Notify_Index)).notificationFragment;
        host.waitFor("feed", () -> feed.getItems().stream().anyMatch(i -> i instanceof NotificationEntity), 5000);
        assertEquals(2, feed.getItems().stream().filter(i -> i instanceof NotificationEntity).count());
        assertEquals(1, main.unReadNotifyCount);

        new NotificationReadAllListener(feed).onClick(null);
        host.waitFor("all read", () -> MainSession.server().state().table("notifications").stream()
                .allMatch(r -> State.bool(r, "isRead")), 5000);
        assertEquals(0, main.unReadNotifyCount);
    }

    @Test
    public void emptyFeedShowsNoData() throws Exception {
        MainSession.server().state().table("notifications").clear();
        AppHost host = MainSession.openMain("an.nguyen@example.com", "An@12345");
        host.click("Notifications");
        host.waitFor("no data", () -> host.find("tvNoData") != null, 5000);
        assertTrue(host.find("tvNoData").isShown());
    }
}
