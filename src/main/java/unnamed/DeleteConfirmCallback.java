/*
 * Confirmation-dialog handler for permanently deleting the fragment's selected documents. A yes
 * click shows loading and asks the presenter to delete by the selected ids.
 */
package unnamed;

import vn.com.cyretro.wesign.customview.DialogWarningBase;
import vn.com.cyretro.wesign.screen.document.process.selectdocument.SelectDocumentFragment;
import vn.com.cyretro.wesign.screen.document.process.selectdocument.SelectDocumentPresenter;

public class DeleteConfirmCallback implements DialogWarningBase.IOnClickConfirm {
    public final SelectDocumentFragment fragment;
    public DeleteConfirmCallback(SelectDocumentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void yesClick(String dialogTag) {
        this.fragment.showLoading();
        this.fragment.getSelectedDocuments();
        ((SelectDocumentPresenter) this.fragment.presenter).permanentlyDeleteDocument(this.fragment.getSelectedDocumentIds());
    }

    /**
     * Declining does nothing, leaving the selection and the screen as they were.
     */
    @Override
    public void noClick() {
    }
}
