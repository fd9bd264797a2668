/*
 * Runnable that ends a failed document list action on the fragment: it hides the loading dialog
 * first, then shows the default error message as a toast.
 */
package unnamed;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.screen.document.tabDoc.container.DocumentListFragment;

public final class DocumentListErrorTask implements Runnable {
    public final DocumentListFragment fragment;

    public DocumentListErrorTask(DocumentListFragment documentListFragment) {
        this.fragment = documentListFragment;
    }

    @Override
    public final void run() {
        DocumentListFragment fragment = this.fragment;

        fragment.hideDialogLoading();
        MISACommon.showToastError(fragment.getContext(), fragment.getString(R.string.err_default));
    }
}
