package vn.com.cyretro.wesign.screen.document.documentdetail.sign;

import java.util.List;

import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.network.response.signatures.Signature;

/**
 * Result of the signature choosers: a signature picked, the list changed, or a reload needed.
 */
public interface ICallbackChooseSignature {
    void onItemSelect(IBaseItem item);

    void onUpdateSignature(List<Signature> signatures, Signature selected, int index);

    void onReloadSignature();
}
