/*
 * Finds the item in the main activity's bottom navigation that SpaceItemPredicate matches, and
 * hides the badge at that index.
 */
package unnamed;

import org.apache.commons.collections4.CollectionUtils;

import vn.com.cyretro.wesign.libs.spacenavigation.SpaceNavigationView;
import vn.com.cyretro.wesign.screen.main.MainActivity;

/**
 * Removes the unread badge from the notifications tab.
 */
public final class ClearBadgeRunnable implements Runnable {
    public final MainActivity activity;

    public ClearBadgeRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        SpaceNavigationView spaceNavigationView = activity.spaceNavigationView;
        // CollectionUtils.find returns null when nothing matches. indexOf(null) then gives -1 as
        // long as the list holds no null item, so the check below skips hiding.
        int index = spaceNavigationView.getSpaceItems().indexOf(CollectionUtils.find(spaceNavigationView.getSpaceItems(), new SpaceItemPredicate(activity)));
        if (index >= 0) {
            spaceNavigationView.hideBadgeAtIndex(index);
        }
    }
}
