package vn.com.cyretro.wesign.network.model;

import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.common.CommonEnum;

/** The "add a signature" row of the signature list. */
public class AddSignatureItem implements IBaseItem {


    @Override
    public int getViewType() { return CommonEnum.ChooseSignatureType.ADD_SIGNATURE.getValue(); }
}
