package unnamed;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.MISACommon;

/**
 * Shows the default error toast through the fragment held by the download callback.
 */
public final class ErrorToastRunnable implements Runnable {
    public final DocumentDownloadCallback4 host;

    @Override
    public final void run() {
        DocumentDownloadCallback4 host = this.host;
        MISACommon.showToastError(host.fragment.getContext(), host.fragment.getContext().getString(R.string.err_default));
    }

    public ErrorToastRunnable(DocumentDownloadCallback4 documentDownloadCallback) {
        this.host = documentDownloadCallback;
    }
}
