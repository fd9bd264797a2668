package vn.com.cyretro.wesign.network.model;

import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.common.CommonEnum;

/** The row that opens the digital signature setup after the certificates. */
public class EditDigitalSignatureItem implements IBaseItem {


    @Override
    public int getViewType() { return CommonEnum.ChooseSignatureType.EDIT_DIGITAL_SIGNATURE.getValue(); }
}
