/*
 * On click, hides the soft keyboard and closes the rename dialog, but only when the dialog has a
 * confirm callback set; failures are routed to the shared exception handler.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.screen.add.addFile.action.DialogRenameDocument;

public final class DismissRenameClickListener implements View.OnClickListener {
    public final DialogRenameDocument dialog;

    public DismissRenameClickListener(DialogRenameDocument dialogRenameDocument) {
        this.dialog = dialogRenameDocument;
    }

    @Override
    public final void onClick(View view) {
        DialogRenameDocument dialogRenameDocument = this.dialog;
        Objects.requireNonNull(dialogRenameDocument);
        try {
            // With no onClickConfirm set, the click does nothing and the dialog stays open.
            if (dialogRenameDocument.onClickConfirm != null) {
                MISACommon.hideKeyboard(dialogRenameDocument.getActivity());
                dialogRenameDocument.dismiss();
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "DialogConfirm  onCreateDialog");
        }
    }
}
