/*
 * Click handler for the reject-approval action on the group document screen. If the fragment
 * confirms that the selected documents are valid, it opens a reject-approval confirmation dialog
 * whose result goes to a GroupRejectListener bound to the same fragment.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.customview.dialog.DialogConfirmAction;
import vn.com.cyretro.wesign.screen.document.process.groupdocument.GroupDocumentFragment;

public final class RejectApprovalClickListener implements View.OnClickListener {
    public final GroupDocumentFragment fragment;

    public RejectApprovalClickListener(GroupDocumentFragment groupDocumentFragment) {
        this.fragment = groupDocumentFragment;
    }

    public final void onClick(View view) {
        GroupDocumentFragment groupDocumentFragment = this.fragment;
        if (groupDocumentFragment.validateSelectedDocuments()) {
            try {
                new DialogConfirmAction(groupDocumentFragment.getActivity(), CommonEnum.ActionWithDocumentType.REJECT_APPROVAL.getValue(), new GroupRejectListener(groupDocumentFragment)).show();
            } catch (Exception e) {
                MISACommon.handleException(e, " rejectApproval");
            }
        }
    }
}
