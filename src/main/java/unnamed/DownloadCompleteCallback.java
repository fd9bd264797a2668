/*
 * Receives the download result for a shared document through the host callback's fragment. On
 * success it hands the saved file path and the document name to MISACommon.sendEmailAttachment; on
 * failure it shows the default error toast.
 */
package unnamed;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.ICallbackDownLoad;
import vn.com.cyretro.wesign.common.MISACommon;

/**
 * The shared document's zip is downloaded: offers it as an e-mail attachment, or shows the
 * default error.
 */
public final class DownloadCompleteCallback implements ICallbackDownLoad {
    public final DocumentDownloadCallback5 host;
    public final String documentName;

    public DownloadCompleteCallback(DocumentDownloadCallback5 host, String documentName) {
        this.host = host;
        this.documentName = documentName;
    }

    @Override
    public void downloadSuccess(String filePath) {
        // The loading dialog is hidden first on both outcomes, before the mail or the toast.
        host.fragment.hideDialogLoading();
        MISACommon.sendEmailAttachment(host.fragment.getActivity(), filePath, documentName);
    }

    @Override
    public void downloadFail() {
        host.fragment.hideDialogLoading();
        MISACommon.showToastError(host.fragment.getContext(), host.fragment.getString(R.string.err_default));
    }
}
