/*
 * Handles the confirm button of a reject dialog on the group document screen. It opens the
 * process-document screen to reject approval of the selected documents, passing the entered
 * reason. The other dialog buttons do nothing.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;

import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISAConstant;
import vn.com.cyretro.wesign.customview.dialog.DialogConfirmAction;
import vn.com.cyretro.wesign.screen.document.process.groupdocument.GroupDocumentFragment;
import vn.com.cyretro.wesign.screen.document.process.processdocument.ProcessDocumentActivity;

public class GroupRejectListener implements DialogConfirmAction.OnClickListenerDialog {
    public final GroupDocumentFragment fragment;

    @Override
    public void onClickCenter() {
    }

    @Override
    public void onClickClose() {
    }

    @Override
    public void onClickLeft() {
    }

    public GroupRejectListener(GroupDocumentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClickRight(String reason) {
        Intent intent = new Intent(this.fragment.getActivity(), ProcessDocumentActivity.class);
        Bundle bundle = new Bundle();
        // The selected documents reach the new activity as a Gson JSON string, so the receiving
        // screen must parse them with a matching type.
        bundle.putString(MISAConstant.KEY_PROCESS_DOCUMENT_LIST, new Gson().toJson(this.fragment.getSelectedDocuments()));
        bundle.putInt(MISAConstant.KEY_PROCESS_DOCUMENT_TYPE, this.fragment.processDocumentType);
        // The action is always reject approval; the process type is copied from the fragment's
        // current value.
        bundle.putInt(MISAConstant.KEY_PROCESS_DOCUMENT_ACTION, CommonEnum.ActionWithDocumentType.REJECT_APPROVAL.getValue());
        bundle.putString(MISAConstant.KEY_APPROVAL_DOCUMENT_REASON, reason);
        intent.putExtras(bundle);
        this.fragment.startActivity(intent);
    }
}
