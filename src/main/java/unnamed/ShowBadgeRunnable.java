/*
 * Shows a red badge on the main activity's space navigation view. It finds the first space item
 * matching a predicate built from the activity and uses that item's position in the list, passing
 * the stored int as the badge's second argument.
 */
package unnamed;

import org.apache.commons.collections4.CollectionUtils;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.libs.spacenavigation.SpaceNavigationView;
import vn.com.cyretro.wesign.screen.main.MainActivity;

public final class ShowBadgeRunnable implements Runnable {
    public final MainActivity activity;

    public final int index;

    public ShowBadgeRunnable(MainActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void run() {
        MainActivity activity = this.activity;
        int index = this.index;
        SpaceNavigationView spaceNavigationView = activity.spaceNavigationView;
        // If no item matches, find yields null and indexOf yields -1, which is passed on as the
        // position.
        spaceNavigationView.showBadgeAtIndex(spaceNavigationView.getSpaceItems().indexOf(CollectionUtils.find(activity.spaceNavigationView.getSpaceItems(), new SpaceItemPredicate(activity))), index, activity.getResources().getColor(R.color.red));
    }
}
