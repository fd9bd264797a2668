/*
 * Shows the default error toast through the fragment held by the DocumentListDownloadCallback. As
 * a Runnable, it can be posted to the UI thread. The fragment must be attached, because a detached
 * fragment's getContext() returns null and this line would then throw.
 */
package unnamed;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.MISACommon;

public final class ErrorToastRunnable implements Runnable {
    public final DocumentListDownloadCallback host;

    @Override
    public final void run() {
        DocumentListDownloadCallback host = this.host;
        MISACommon.showToastError(host.fragment.getContext(), host.fragment.getContext().getString(R.string.err_default));
    }

    public ErrorToastRunnable(DocumentListDownloadCallback documentDownloadCallback) {
        this.host = documentDownloadCallback;
    }
}
