/*
 * Sends a reject-approval request for the activity's open document when the dialog's right button
 * is clicked with a reason. It builds a reject payload from the document id, the cached
 * participant id, the reason and the reject-approval type. It then passes the payload and that
 * type value to the activity's presenter. If the document details, presenter or document are
 * missing, it shows the default error toast instead; the other buttons do nothing.
 */
package unnamed;

import java.util.UUID;

import vn.com.cyretro.sdk.model.MISAWSSignManagementEnvelopeRejectDto;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.customview.dialog.DialogConfirmAction;
import vn.com.cyretro.wesign.screen.document.documentdetail.SignDocumentActivity;

public class RejectApprovalListener implements DialogConfirmAction.OnClickListenerDialog {
    public final SignDocumentActivity activity;

    @Override
    public void onClickLeft() {
    }

    public RejectApprovalListener(SignDocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickRight(String reason) {
        // All three activity fields must be set, although documentDetail is only checked here and
        // not read.
        if (!(this.activity.documentDetail == null || this.activity.presenter == null || this.activity.document == null)) {
            MISAWSSignManagementEnvelopeRejectDto rejectDto = new MISAWSSignManagementEnvelopeRejectDto();
            rejectDto.setDocumentId(this.activity.document.getDocumentId());
            // If the cached participant id is not a valid UUID string, an error toast is shown and nothing is sent.
            UUID participantId;
            try {
                participantId = UUID.fromString(MISACommon.getPaticipantId());
            } catch (IllegalArgumentException e) {
                MISACommon.showToastError(this.activity, this.activity.getString(R.string.err_default));
                return;
            }
            rejectDto.setParticipantId(participantId);
            rejectDto.setRejectContent(reason);
            // The same type value is set on the payload and also passed separately to the
            // presenter.
            CommonEnum.TypeReject typeReject = CommonEnum.TypeReject.REJECT_APPROVAL;
            rejectDto.setTypeReject(typeReject.getValue());
            this.activity.presenter.rejectRequest(rejectDto, typeReject.getValue());
            return;
        }
        // Reached only when a required activity field is null.
        MISACommon.showToastError(this.activity, this.activity.getString(R.string.err_default));
    }

    @Override
    public void onClickCenter() {}

    @Override
    public void onClickClose() {}
}
