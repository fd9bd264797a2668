/*
 * A list row holding one certificate name, with the row type CERTIFICATE_NAME from
 * CommonEnum.ChooseSignatureType.
 */
package vn.com.cyretro.wesign.network.model;

import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.common.CommonEnum;

/** The name row of a certificate, above its digital signatures. */
public class CertificateNameItem implements IBaseItem {
    /**
     * Leaves name null until setName is called.
     */
    public CertificateNameItem() { }
    public CertificateNameItem(String name) { this.name = name; }
    private String name;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }

    @Override
    public int getViewType() { return CommonEnum.ChooseSignatureType.CERTIFICATE_NAME.getValue(); }
}
