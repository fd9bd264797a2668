package vn.com.cyretro.wesign.network.model;

import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.common.CommonEnum;

/** The row shown when remote signing is connected but holds no certificate. */
public class NoDataDigitalSignatureItem implements IBaseItem {


    @Override
    public int getViewType() { return CommonEnum.ChooseSignatureType.NO_DATA_DIGITAL_SIGNATURE.getValue(); }
}
