/*
 * Runnable that sets the signing screen's toolbar title and right image visibility from the
 * activity's viewOnly and canSign flags.
 */
package unnamed;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.screen.document.documentdetail.SignDocumentActivity;

public final class SignDocumentTitleUpdater implements Runnable {
    public final DownloadCallback owner;

    public SignDocumentTitleUpdater(DownloadCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // In view-only mode the sign title and right image appear only when canSign is true;
        // otherwise the view title stays and the image is hidden. Without viewOnly, the screen
        // always shows the sign title with the image.
        if (owner.activity.viewOnly) {
            owner.activity.toolbarCustom.setTitle(owner.activity.getString(R.string.view_document));
            owner.activity.toolbarCustom.setVisibleImageRight(false);
            if (owner.activity.canSign) {
                owner.activity.toolbarCustom.setTitle(owner.activity.getString(R.string.sign_document));
                owner.activity.toolbarCustom.setVisibleImageRight(true);
            } else {
                owner.activity.toolbarCustom.setVisibleImageRight(false);
            }
        } else {
            owner.activity.toolbarCustom.setTitle(owner.activity.getString(R.string.sign_document));
            owner.activity.toolbarCustom.setVisibleImageRight(true);
        }
    }
}
