/*
 * Sets the sign-document toolbar from the activity's view-only flag: view-only mode shows the view
 * title and hides the right image, otherwise the sign title is shown with the right image visible.
 */
package unnamed;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.screen.document.documentdetail.SignDocumentActivity;
import vn.com.cyretro.wesign.screen.document.documentdetail.SignDocumentActivity.ToolbarModeCallback;

public final class ToolbarTitleRunnable implements Runnable
{
    public final ToolbarModeCallback callback;
    
    public ToolbarTitleRunnable(final ToolbarModeCallback callback) {
        this.callback = callback;
    }
    
    @Override
    public final void run() {
        SignDocumentActivity activity = this.callback.this$0;
        // The flag is read when the runnable executes, not when it was created, so a later change
        // to viewOnly before it runs is reflected.
        if (activity.viewOnly) {
            activity.toolbarCustom.setTitle(activity.getString(R.string.view_document));
            this.callback.this$0.toolbarCustom.setVisibleImageRight(false);
        } else {
            activity.toolbarCustom.setTitle(activity.getString(R.string.sign_document));
            this.callback.this$0.toolbarCustom.setVisibleImageRight(true);
        }
    }
}
