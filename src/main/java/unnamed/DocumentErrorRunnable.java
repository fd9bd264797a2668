/*
 * Ends a failed share: it hides the list fragment's loading dialog and shows the default error
 * toast through the activity passed in, not the fragment's own context.
 */
package unnamed;

import android.app.Activity;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.screen.document.tabDoc.container.DocumentListFragment;

/**
 * Sharing failed: hides the loading dialog and shows the default error.
 */
public final class DocumentErrorRunnable implements Runnable {
    public final DocumentListFragment fragment;
    public final Activity activity;

    public DocumentErrorRunnable(DocumentListFragment fragment, Activity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void run() {
        fragment.hideDialogLoading();
        // Both the message text and the toast come from the stored activity.
        MISACommon.showToastError(activity, activity.getString(R.string.err_default));
    }
}
