/*
 * Turns the "yes" of a delete-all warning dialog into a permanent delete of the fragment's
 * selected documents through its presenter; "no" does nothing.
 */
package unnamed;

import vn.com.cyretro.wesign.customview.DialogWarningBase;
import vn.com.cyretro.wesign.screen.document.process.selectdocument.SelectDocumentFragment;

/**
 * Confirming "delete all" deletes the selected documents for good.
 */
public final class DeleteAllConfirmListener implements DialogWarningBase.IOnClickConfirm {
    public final SelectDocumentFragment fragment;

    public DeleteAllConfirmListener(SelectDocumentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void yesClick(String reason) {
        fragment.showLoading();
        // The ids are read at click time, so what gets deleted is the selection at the moment the
        // user confirms.
        fragment.presenter.permanentlyDeleteDocument(fragment.getSelectedDocumentIds());
    }

    @Override
    public void noClick() {
    }
}
