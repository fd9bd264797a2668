package vn.com.cyretro.wesign.network.model;

import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.common.CommonEnum;

/**
 * The quick-setup row of the home dashboard (signature, security, notifications).
 */
public class QuickSetupItem implements IBaseItem {
    @Override
    public int getViewType() {
        return CommonEnum.DashboardType.QUICK_SETUP.getValue();
    }
}
