/*
 * Callbacks for taps on the centre spacer, on a new tab, or on the current tab.
 */
package vn.com.cyretro.wesign.libs.spacenavigation;

public interface SpaceOnClickListener {
    void onCentreButtonClick();

    void onItemClick(int itemIndex, String itemName);

    void onItemReselected(int itemIndex, String itemName);
}
