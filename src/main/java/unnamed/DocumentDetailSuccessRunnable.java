/*
 * Opens SignDocumentActivity for a fetched document detail passed as JSON. When the document waits
 * for a coordinator, it switches the screen into coordinator view mode.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.GsonBuilder;

import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentDetailDto;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.screen.document.documentdetail.SignDocumentActivity;
import vn.com.cyretro.wesign.screen.document.tabDoc.container.DocumentListFragment;

/**
 * Opens the fetched document for signing (or coordinating) from the list.
 */
public final class DocumentDetailSuccessRunnable implements Runnable {
    public final DocumentListFragment fragment;
    public final MISAWSFileManagementDocumentDetailDto detail;

    public DocumentDetailSuccessRunnable(DocumentListFragment fragment, MISAWSFileManagementDocumentDetailDto detail) {
        this.fragment = fragment;
        this.detail = detail;
    }

    @Override
    public void run() {
        fragment.hideDialogLoading();
        Intent intent = new Intent(fragment.getActivity(), SignDocumentActivity.class);
        // Dates are written in the pattern yyyy-MM-dd'T'HH:mm:ss, with no zone and no
        // milliseconds.
        intent.putExtra(SignDocumentActivity.DOCUMENT_DETAIL, new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create().toJson(detail));
        // A null status is ruled out before the comparison; any other status opens the normal
        // signing view with no mode extras.
        if (detail.getDocumentStatus() != null && detail.getDocumentStatus() == CommonEnum.DocumentStatus.WAITING_FOR_COORDINATOR.getValue()) {
            // the row's Coordinator: the document opens in the coordinator's steps
            intent.putExtra(SignDocumentActivity.IS_VIEW_MODE, true);
            intent.putExtra(SignDocumentActivity.IS_VIEW_MODE_COORDINATOR, true);
        }
        // This uses the same request code 100 that DocumentCountCallback uses for its follow-up
        // screen from this fragment.
        fragment.startActivityForResult(intent, 100);
    }
}
