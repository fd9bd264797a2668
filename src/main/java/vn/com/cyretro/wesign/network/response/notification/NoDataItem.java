package vn.com.cyretro.wesign.network.response.notification;

import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.common.CommonEnum;

/**
 * Placeholder row of a list that has nothing to show.
 */
public class NoDataItem implements IBaseItem {
    @Override
    public int getViewType() {
        return CommonEnum.ViewType.item_nodata.getValue();
    }
}
