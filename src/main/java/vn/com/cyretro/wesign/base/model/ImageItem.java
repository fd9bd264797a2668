/*
 * Holds the name and path of one image; getViewType returns the same constant for every instance,
 * so an adapter that switches on it draws each ImageItem with the item_add_scan row.
 */
package vn.com.cyretro.wesign.base.model;

import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.common.CommonEnum;

/**
 * A photo taken or picked for a scan: its file name and path.
 */
public class ImageItem implements IBaseItem {
    public String imageName;
    public String pathImage;

    public ImageItem(String imageName, String pathImage) {
        this.imageName = imageName;
        this.pathImage = pathImage;
    }

    public String getImageName() {
        return imageName;
    }

    public String getPathImage() {
        return pathImage;
    }

    /**
     * Only the path can change after construction; the name keeps the value given to the
     * constructor.
     */
    public void setPathImage(String pathImage) {
        this.pathImage = pathImage;
    }

    @Override
    public int getViewType() {
        return CommonEnum.ViewType.item_add_scan.getValue();
    }
}
