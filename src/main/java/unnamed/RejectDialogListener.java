/*
 * Handles the confirm button of a reject dialog on the document signing screen by building a
 * reject request and handing it to the activity's presenter. Only onClickRight acts; the close,
 * left and center clicks do nothing. The request carries the document id, a participant id, the
 * text typed in the dialog, and a reject type chosen from the document's status.
 */
package unnamed;

import java.util.UUID;

import vn.com.cyretro.sdk.model.MISAWSSignManagementEnvelopeRejectDto;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.customview.dialog.DialogConfirmAction;
import vn.com.cyretro.wesign.screen.document.documentdetail.SignDocumentActivity;

public class RejectDialogListener implements DialogConfirmAction.OnClickListenerDialog {
    public final SignDocumentActivity activity;

    public RejectDialogListener(SignDocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickClose() {}

    @Override
    public void onClickLeft() {}

    @Override
    public void onClickCenter() {}

    @Override
    public void onClickRight(String content) {
        try {
            UUID participantId = null;
            MISAWSSignManagementEnvelopeRejectDto rejectDto = new MISAWSSignManagementEnvelopeRejectDto();
            rejectDto.setDocumentId(activity.document.getDocumentId());

            // The participant id is taken from the presenter first and otherwise from the shared
            // MISACommon value. A string that is not a valid UUID makes fromString throw, which
            // lands in the catch below.
            if (!MISACommon.isNullOrEmpty(activity.presenter.getPaticipantId())) {
                participantId = UUID.fromString(activity.presenter.getPaticipantId());
            } else if (!MISACommon.isNullOrEmpty(MISACommon.getPaticipantId())) {
                participantId = UUID.fromString(MISACommon.getPaticipantId());
            }
            if (participantId != null) {
                rejectDto.setParticipantId(participantId);
            } else {
                MISACommon.showToastError(activity.context, activity.context.getString(R.string.err_default));
                return;
            }
            rejectDto.setRejectContent(content);
            // The reject type defaults to rejecting a signature. It changes only when the detail
            // and its status are present and the status is waiting for coordinator or waiting for
            // approval.
            int typeReject = CommonEnum.TypeReject.REJECT_SIGN.getValue();
            if (activity.documentDetail != null && activity.documentDetail.getDocumentStatus() != null) {
                if (activity.documentDetail.getDocumentStatus() == CommonEnum.DocumentStatus.WAITING_FOR_COORDINATOR.getValue()) {
                    typeReject = CommonEnum.TypeReject.REJECT_COORDINATOR.getValue();
                } else if (activity.documentDetail.getDocumentStatus() == CommonEnum.DocumentStatus.WAITING_FOR_APPROVAL.getValue()) {
                    typeReject = CommonEnum.TypeReject.REJECT_APPROVAL.getValue();
                } else if (activity.documentDetail.getDocumentStatus() == CommonEnum.DocumentStatus.WAITING_FOR_ME_SIGN.getValue()) {
                    typeReject = CommonEnum.TypeReject.REJECT_SIGN.getValue();
                }
            }
            rejectDto.setTypeReject(typeReject);
            activity.presenter.rejectRequest(rejectDto, typeReject);
        } catch (Exception e) {
            MISACommon.showToastError(activity.context, activity.context.getString(R.string.err_default));
            MISACommon.handleException(e, "SignDocumentActivity yesClick");
        }
    }
}
