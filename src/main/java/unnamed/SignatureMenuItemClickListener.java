/*
 * Maps a popup menu choice on an electronic-signature row to the matching callback action: edit,
 * delete or set default. Each action receives the signature and list position captured when the
 * listener was created. The callback is read from the holder at click time. A choice that matches
 * no mode, or a holder without a callback, does nothing.
 */
package unnamed;

import java.util.Objects;

import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.libs.popupmenu.PopupMenuItem;
import vn.com.cyretro.wesign.network.model.MenuItem;
import vn.com.cyretro.wesign.network.response.signatures.Signature;
import vn.com.cyretro.wesign.screen.more.signaturesetting.ElectronicSignatureViewHolder;
import vn.com.cyretro.wesign.screen.more.signaturesetting.ICallbackSignatureItem;

public final class SignatureMenuItemClickListener implements PopupMenuItem.OnMenuItemClickListener {
    public final ElectronicSignatureViewHolder holder;
    public final Signature signature;
    public final int position;

    /**
     * The position is fixed at construction, so it reflects the row as it was bound, not any later
     * adapter position.
     */
    public SignatureMenuItemClickListener(ElectronicSignatureViewHolder electronicSignatureViewHolder, Signature signature, int i) {
        this.holder = electronicSignatureViewHolder;
        this.signature = signature;
        this.position = i;
    }

    @Override
    public final void onMenuItemClick(MenuItem menuItem) {
        ElectronicSignatureViewHolder electronicSignatureViewHolder = this.holder;
        Signature signature = this.signature;
        int i = this.position;
        Objects.requireNonNull(electronicSignatureViewHolder);
        // The action type is compared in the order EDIT, DELETE, SET_DEFAULT, and only the first
        // match runs. For example, a menu item whose action type equals DELETE.getValue() leads to
        // deleteSignature(signature, position).
        if (menuItem.getActionType() == CommonEnum.EditMode.EDIT.getValue()) {
            ICallbackSignatureItem iCallbackSignatureItem = electronicSignatureViewHolder.callback;
            if (iCallbackSignatureItem != null) {
                iCallbackSignatureItem.editSignature(signature, i);
            }
        } else if (menuItem.getActionType() == CommonEnum.EditMode.DELETE.getValue()) {
            ICallbackSignatureItem iCallbackSignatureItem2 = electronicSignatureViewHolder.callback;
            if (iCallbackSignatureItem2 != null) {
                iCallbackSignatureItem2.deleteSignature(signature, i);
            }
        } else if (menuItem.getActionType() == CommonEnum.EditMode.SET_DEFAULT.getValue()) {
            ICallbackSignatureItem iCallbackSignatureItem3 = electronicSignatureViewHolder.callback;
            if (iCallbackSignatureItem3 != null) {
                iCallbackSignatureItem3.setDefaultSignature(signature, i);
            }
        }
    }
}
