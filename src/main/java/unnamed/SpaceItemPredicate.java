/*
 * A commons-collections Predicate over SpaceItem; evaluate compares each item's name with the
 * activity's tab_notify string.
 */
package unnamed;

import org.apache.commons.collections4.Predicate;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.libs.spacenavigation.SpaceItem;
import vn.com.cyretro.wesign.screen.main.MainActivity;

/**
 * Matches the notifications tab among the bottom navigation items, by its title.
 */
public final class SpaceItemPredicate implements Predicate<SpaceItem> {
    public final MainActivity activity;

    public SpaceItemPredicate(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean evaluate(SpaceItem item) {
        // Null items never match. The comparison is exact and case-sensitive against the string
        // for the current locale.
        return item != null && activity.getString(R.string.tab_notify).equals(item.getItemName());
    }
}
