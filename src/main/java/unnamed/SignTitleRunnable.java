/*
 * Sets the SignDocumentActivity toolbar's title and right-hand image once a document has loaded.
 * It is posted to the UI thread by SignDocumentDownloadCallback and chooses between the view and
 * sign states from the activity's viewOnly and canSign flags.
 */
package unnamed;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.screen.document.documentdetail.SignDocumentActivity;
import vn.com.cyretro.wesign.screen.document.documentdetail.SignDocumentDownloadCallback;

public final class SignTitleRunnable implements Runnable {
    public final SignDocumentDownloadCallback callback;

    public SignTitleRunnable(SignDocumentDownloadCallback signDocumentDownloadCallback) {
        this.callback = signDocumentDownloadCallback;
    }

    @Override
    public final void run() {
        SignDocumentDownloadCallback signDocumentDownloadCallback = this.callback;
        SignDocumentActivity signDocumentActivity = signDocumentDownloadCallback.activity;
        // Three outcomes. viewOnly false gives the sign title with the image shown. viewOnly true
        // with canSign true first sets the view title, then overrides it with the sign title and
        // shows the image. viewOnly true with canSign false keeps the view title and hides the
        // image.
        if (signDocumentActivity.viewOnly) {
            signDocumentActivity.toolbarCustom.setTitle(signDocumentActivity.getString(R.string.view_document));
            signDocumentDownloadCallback.activity.toolbarCustom.setVisibleImageRight(false);
            SignDocumentActivity signActivity = signDocumentDownloadCallback.activity;
            if (signActivity.canSign) {
                signActivity.toolbarCustom.setTitle(signActivity.getString(R.string.sign_document));
                signDocumentDownloadCallback.activity.toolbarCustom.setVisibleImageRight(true);
            } else {
                signActivity.toolbarCustom.setVisibleImageRight(false);
            }
        } else {
            signDocumentActivity.toolbarCustom.setTitle(signDocumentActivity.getString(R.string.sign_document));
            signDocumentDownloadCallback.activity.toolbarCustom.setVisibleImageRight(true);
        }
    }
}
