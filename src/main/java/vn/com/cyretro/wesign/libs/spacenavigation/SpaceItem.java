package vn.com.cyretro.wesign.libs.spacenavigation;

/**
 * One tab of the bottom navigation: its name and icon.
 */
public class SpaceItem {
    public String itemName;
    public int itemIcon;

    public SpaceItem(String itemName, int itemIcon) {
        this.itemName = itemName;
        this.itemIcon = itemIcon;
    }

    public String getItemName() {
        return itemName;
    }

    public int getItemIcon() {
        return itemIcon;
    }
}
