/*
 * Starts a download of the list fragment's pendingDownloadDocument once a download option has been
 * chosen. It shows a success toast, then a loading dialog, and passes the id, name, activity, a
 * completed flag and the chosen option to the fragment's presenter.
 */
package unnamed;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.screen.document.documentdetail.action.ICallbackDownload;
import vn.com.cyretro.wesign.screen.document.tabDoc.container.DocumentListFragment;

public final class DocumentDownloadCallback implements ICallbackDownload {
    public final DocumentListFragment fragment;

    public DocumentDownloadCallback(DocumentListFragment documentListFragment) {
        this.fragment = documentListFragment;
    }

    @Override
    public final void downloadDocument(boolean downloadOption) {
        DocumentListFragment documentListFragment = this.fragment;
        MISACommon.showToastSuccessful(documentListFragment.requireActivity(),
                documentListFragment.requireContext().getString(R.string.noty_download_file));
        // pendingDownloadDocument and its status must be non-null here, because the status is
        // unboxed. The flag is true only when the status equals the value of
        // DocumentStatus.COMPLETED.
        boolean isCompleted = documentListFragment.pendingDownloadDocument.getStatus().intValue()
                == CommonEnum.DocumentStatus.COMPLETED.getValue();
        documentListFragment.showDiloagLoading();
        documentListFragment.presenter.downloadDocument(documentListFragment.pendingDownloadDocument.getId(),
                documentListFragment.pendingDownloadDocument.getName(), documentListFragment.getActivity(), isCompleted,
                downloadOption);
    }
}
