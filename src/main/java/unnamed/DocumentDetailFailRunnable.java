package unnamed;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.screen.document.tabDoc.container.DocumentListFragment;

/**
 * The document could not be fetched: hides the loading dialog and shows the default error.
 */
public final class DocumentDetailFailRunnable implements Runnable {
    public final DocumentListFragment fragment;

    public DocumentDetailFailRunnable(DocumentListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.hideDialogLoading();
        MISACommon.showToastError(fragment.getContext(), fragment.getString(R.string.err_default));
    }
}
