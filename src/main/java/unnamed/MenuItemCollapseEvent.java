/*
 * Value object for a menu item's action view collapsing, holding one non-null MenuItem. Equality
 * and hashing depend only on that item, so two events for the same item compare equal.
 */
package unnamed;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.jakewharton.rxbinding2.view.MenuItemActionViewCollapseEvent;

public final class MenuItemCollapseEvent extends MenuItemActionViewCollapseEvent {
    public final MenuItem menuItem;

    public MenuItemCollapseEvent(MenuItem menuItem) {
        if (menuItem != null) {
            this.menuItem = menuItem;
            return;
        }
        // Rejecting null at construction lets equals, hashCode and toString use the field without
        // checks.
        throw new NullPointerException("Null menuItem");
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any MenuItemActionViewCollapseEvent subtype and compares through its menuItem
        // accessor rather than a field.
        if (!(o instanceof MenuItemActionViewCollapseEvent)) {
            return false;
        }
        return this.menuItem.equals(((MenuItemActionViewCollapseEvent) o).menuItem());
    }

    @Override
    public int hashCode() {
        return this.menuItem.hashCode() ^ 1000003;
    }

    @Override
    @NonNull
    public MenuItem menuItem() {
        return this.menuItem;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MenuItemActionViewCollapseEvent{menuItem=");
        sb.append(this.menuItem);
        sb.append("}");
        return sb.toString();
    }
}
