/*
 * Builds an envelope-reject request for a document and posts it through the email API of the
 * sign-management service. The request carries the document id, the current user's participant id
 * if the user is among the document's participants, the reject text and a reject type. The reject
 * type is derived from the document status held by the activity. The call's outcome goes to
 * RejectCallback2 together with the same reject type.
 */
package unnamed;

import java.util.List;
import java.util.UUID;

import retrofit2.Call;

import vn.com.cyretro.sdk.api.EmailApi;
import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentDetailDto;
import vn.com.cyretro.sdk.model.MISAWSFileManagementParticipantDetailDto;
import vn.com.cyretro.sdk.model.MISAWSSignManagementEnvelopeRejectDto;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.network.base.ApiClientServiceWrapper;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.network.request.PathService;
import vn.com.cyretro.wesign.screen.document.documentdetail.SignDocumentActivity;

public final class RejectEnvelopeTask implements Runnable {
    public final SignDocumentActivity activity;
    public final MISAWSFileManagementDocumentDetailDto documentDetail;
    public final String rejectContent;

    @Override
    public final void run() {
        EmailApi _api = ApiClientServiceWrapper.newInstance(PathService.BASE_URL_SIGN_MANAGEMENT)
                .createService(EmailApi.class);
        MISAWSSignManagementEnvelopeRejectDto model = new MISAWSSignManagementEnvelopeRejectDto();
        model.setDocumentId(this.documentDetail.getDocumentId());
        UUID participantId = null;
        // The participant id stays null when the list is missing or when no entry's relation user
        // id matches the signed-in user. The ids are compared as strings, and the first match
        // wins.
        List<MISAWSFileManagementParticipantDetailDto> participants = this.documentDetail.getListParticipant();
        if (participants != null) {
            MISAWSFileManagementParticipantDetailDto match = null;
            for (MISAWSFileManagementParticipantDetailDto participant : participants) {
                if (participant.getRelationUserId() != null
                        && participant.getRelationUserId().toString().equals(MISACommon.getUserId().toString())) {
                    match = participant;
                    break;
                }
            }
            MISAWSFileManagementParticipantDetailDto documentParticipant = match;
            if (documentParticipant != null) {
                participantId = documentParticipant.getParticipantId();
            }
        }
        model.setParticipantId(participantId);
        model.setRejectContent(this.rejectContent);
        // REJECT_SIGN is the default and also the result for any other status, or when the
        // activity has no detail or status. The type is read from the activity's own
        // documentDetail, while the ids above come from the detail given to this task.
        int typeReject = CommonEnum.TypeReject.REJECT_SIGN.getValue();
        if (this.activity.documentDetail != null && this.activity.documentDetail.getDocumentStatus() != null) {
            if (this.activity.documentDetail.getDocumentStatus().intValue() == CommonEnum.DocumentStatus.WAITING_FOR_COORDINATOR.getValue()) {
                typeReject = CommonEnum.TypeReject.REJECT_COORDINATOR.getValue();
            } else if (this.activity.documentDetail.getDocumentStatus().intValue() == CommonEnum.DocumentStatus.WAITING_FOR_APPROVAL.getValue()) {
                typeReject = CommonEnum.TypeReject.REJECT_APPROVAL.getValue();
            } else if (this.activity.documentDetail.getDocumentStatus().intValue() == CommonEnum.DocumentStatus.WAITING_FOR_ME_SIGN.getValue()) {
                typeReject = CommonEnum.TypeReject.REJECT_SIGN.getValue();
            }
        }
        model.setTypeReject(Integer.valueOf(typeReject));
        Call<String> call = _api.apiV1EmailsRejectPost(model);
        // The computed typeReject goes to the callback as well as into the request, so both see
        // the same value.
        new HandlerCallServiceWrapper<String>().handlerCall(call, new RejectCallback2(this.activity, typeReject));
    }

    public RejectEnvelopeTask(SignDocumentActivity activity, MISAWSFileManagementDocumentDetailDto documentDetail, String rejectContent) {
        this.activity = activity;
        this.documentDetail = documentDetail;
        this.rejectContent = rejectContent;
    }
}
