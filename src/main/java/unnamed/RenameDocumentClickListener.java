/*
 * Handles the confirm button of the rename-document dialog: an empty name shows a warning and
 * keeps the dialog open, otherwise the keyboard is hidden, the new name goes to the dialog's
 * confirm callback and the dialog closes.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.screen.add.addFile.action.DialogRenameDocument;

public final class RenameDocumentClickListener implements View.OnClickListener
{
    public final DialogRenameDocument dialog;
    
    public RenameDocumentClickListener(final DialogRenameDocument dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(final View view) {
        DialogRenameDocument dialog = this.dialog;
        try {
            // TextUtils.isEmpty treats null and zero-length text alike, but a name of only spaces
            // passes.
            if (TextUtils.isEmpty(dialog.docNameInput.getText())) {
                MISACommon.showToastWarning(dialog.getContext(), dialog.getString(R.string.document_name_not_empty));
            } else if (dialog.onClickConfirm != null) {
                MISACommon.hideKeyboard(dialog.getActivity());
                dialog.onClickConfirm.saveClick(dialog.docNameInput.getText());
                dialog.dismiss();
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "DialogConfirm  onCreateDialog");
        }
    }
}
