/*
 * Callbacks for long presses on the centre button or on a tab.
 */
package vn.com.cyretro.wesign.libs.spacenavigation;

public interface SpaceOnLongClickListener {
    void onCentreButtonLongClick();

    void onItemLongClick(int itemIndex, String itemName);
}
