/*
 * Handles a click on the fragment's bulk-action button for its document list. Nothing happens
 * unless at least one document is selected, and more than 20 selected shows a warning toast
 * instead. Otherwise processDocumentType picks the action: RESTORE_ALL sends the selected ids to
 * the presenter's restore, DELETE_ALL opens a confirmation dialog whose confirm goes to
 * DeleteAllConfirmListener, and any other type starts GroupDocumentActivity with the selected
 * documents. Exceptions from counting, restoring and showing the dialog go to
 * MISACommon.handleException rather than propagating.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;

import java.util.Iterator;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.common.MISAConstant;
import vn.com.cyretro.wesign.customview.DialogWarningBase;
import vn.com.cyretro.wesign.network.response.Document.DocumentResponse;
import vn.com.cyretro.wesign.screen.document.process.groupdocument.GroupDocumentActivity;
import vn.com.cyretro.wesign.screen.document.process.selectdocument.SelectDocumentFragment;
import vn.com.cyretro.wesign.screen.document.process.selectdocument.SelectDocumentPresenter;

public final class DeleteAllClickListener implements View.OnClickListener {
    public final SelectDocumentFragment fragment;

    public DeleteAllClickListener(SelectDocumentFragment selectDocumentFragment) {
        this.fragment = selectDocumentFragment;
    }

    @Override
    public final void onClick(View view) {
        boolean hasSelected;
        SelectDocumentFragment selectDocumentFragment = this.fragment;
        Iterator<DocumentResponse> it = selectDocumentFragment.documents.iterator();
        // Scans until the first selected document; an empty list leaves hasSelected false and the
        // click does nothing.
        while (true) {
            if (it.hasNext()) {
                if (it.next().isSelected()) {
                    hasSelected = true;
                    break;
                }
            } else {
                hasSelected = false;
                break;
            }
        }
        if (hasSelected) {
            // At most 20 documents may be selected; an error counts as within the limit
            boolean withinLimit = true;
            try {
                Iterator<DocumentResponse> selectedIterator = selectDocumentFragment.documents.iterator();
                int selectedCount = 0;
                while (selectedIterator.hasNext()) {
                    if (selectedIterator.next().isSelected()) {
                        selectedCount++;
                    }
                    // Checked after each document, so the loop stops as soon as a 21st selected
                    // document is counted; exactly 20 still passes.
                    if (selectedCount > 20) {
                        withinLimit = false;
                        break;
                    }
                }
            } catch (Exception e) {
                MISACommon.handleException(e, "SelectDocumentFragment validateTotalDocumentSelected");
            }
            if (withinLimit) {
                // The loading indicator is shown before the restore request, and nothing in this
                // handler hides it again.
                if (selectDocumentFragment.processDocumentType == CommonEnum.ProcessDocumentType.RESTORE_ALL.getValue()) {
                    try {
                        selectDocumentFragment.showLoading();
                        selectDocumentFragment.getSelectedDocuments();
                        ((SelectDocumentPresenter) selectDocumentFragment.presenter).restoreDocument(selectDocumentFragment.getSelectedDocumentIds());
                    } catch (Exception e) {
                        MISACommon.handleException(e, "SelectDocumentFragment restoreAll");
                    }
                } else if (selectDocumentFragment.processDocumentType == CommonEnum.ProcessDocumentType.DELETE_ALL.getValue()) {
                    try {
                        DialogWarningBase dialogWarningBase = DialogWarningBase.newInstance(CommonEnum.DialogWarningType.WarningDeleteAll);
                        // Fills the selected count into the format string; with 3 selected
                        // documents the text "3" takes the placeholder's place.
                        dialogWarningBase.setContent(String.format(selectDocumentFragment.getString(R.string.description_delete_all), String.valueOf(selectDocumentFragment.getSelectedDocuments().size())));
                        // Deletion proceeds only through the dialog's confirm listener; this
                        // handler only shows the dialog.
                        dialogWarningBase.setIOnClickConfirm(new DeleteAllConfirmListener(selectDocumentFragment));
                        dialogWarningBase.show(selectDocumentFragment.getFragmentManager(), "DialogWarningBase");
                    } catch (Exception e) {
                        MISACommon.handleException(e, "SelectDocumentFragment confirmDeleteAll");
                    }
                } else {
                    // Any type other than restore-all and delete-all goes to the group-processing
                    // screen, which receives the type alongside the documents.
                    Intent intent = new Intent(selectDocumentFragment.getActivity(), GroupDocumentActivity.class);
                    Bundle bundle = new Bundle();
                    // The selected documents travel in the bundle as one Gson JSON string.
                    bundle.putString(MISAConstant.KEY_PROCESS_DOCUMENT_LIST, new Gson().toJson(selectDocumentFragment.getSelectedDocuments()));
                    bundle.putInt(MISAConstant.KEY_PROCESS_DOCUMENT_TYPE, selectDocumentFragment.processDocumentType);
                    intent.putExtras(bundle);
                    selectDocumentFragment.startActivity(intent);
                }
            } else {
                // Reached only when more than 20 documents are selected.
                MISACommon.showToastWarning(selectDocumentFragment.getContext(), selectDocumentFragment.getString(R.string.warning_limit_select_document));
            }
        }
    }
}
