/*
 * Sends a reject request for one document on behalf of the current user and hands the reply to a
 * callback bound to the presenter and document. run builds the sign-management email API client
 * and a reject DTO carrying the document id, the current user's participant id, the reject text
 * and a reject type derived from the document status, then passes the call to
 * HandlerCallServiceWrapper.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import retrofit2.Call;

import vn.com.cyretro.sdk.api.EmailApi;
import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentParticipantOverviewDto;
import vn.com.cyretro.sdk.model.MISAWSSignManagementEnvelopeRejectDto;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.network.base.ApiClientServiceWrapper;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.network.request.PathService;
import vn.com.cyretro.wesign.network.response.Document.DocumentResponse;
import vn.com.cyretro.wesign.screen.document.tabDoc.container.DocumentListPresenter;

public final class DocumentRejectTask implements Runnable {
    public final DocumentListPresenter presenter;
    public final DocumentResponse response;
    public final String rejectContent;

    public DocumentRejectTask(DocumentListPresenter presenter, DocumentResponse response, String rejectContent) {
        this.presenter = presenter;
        this.response = response;
        this.rejectContent = rejectContent;
    }

    @Override
    public final void run() {
        DocumentListPresenter presenter = this.presenter;
        DocumentResponse response = this.response;
        String rejectContent = this.rejectContent;

        EmailApi apiClientServiceWrapper = ApiClientServiceWrapper.newInstance(PathService.BASE_URL_SIGN_MANAGEMENT).createService(EmailApi.class);
        MISAWSSignManagementEnvelopeRejectDto rejectDto = new MISAWSSignManagementEnvelopeRejectDto();

        rejectDto.setDocumentId(response.getId());
        List<MISAWSFileManagementDocumentParticipantOverviewDto> documentParticipants = response.getDocumentParticipants();

        // Participant entry of the current user, if any
        UUID participantId = null;
        if (documentParticipants != null) {
            Iterator<MISAWSFileManagementDocumentParticipantOverviewDto> iterator = documentParticipants.iterator();
            while (iterator.hasNext()) {
                MISAWSFileManagementDocumentParticipantOverviewDto me = iterator.next();

                // Ids are compared by their string forms; participants with no relation user id
                // are skipped and the first match wins, so participantId stays null when the list
                // is null or no entry matches.
                if (me.getRelationUserId() != null
                        && me.getRelationUserId().toString().equals(MISACommon.getUserId().toString())) {
                    participantId = me.getId();
                    break;
                }
            }
        }

        rejectDto.setParticipantId(participantId);
        rejectDto.setRejectContent(rejectContent);


        // REJECT_SIGN is the default: a document WAITING_FOR_APPROVAL is sent with
        // REJECT_APPROVAL, while any status not matched below keeps REJECT_SIGN.
        int typeReject = CommonEnum.TypeReject.REJECT_SIGN.getValue();

        if (response.getStatus().intValue() == CommonEnum.DocumentStatus.WAITING_FOR_COORDINATOR.getValue()) {
            typeReject = CommonEnum.TypeReject.REJECT_COORDINATOR.getValue();

        } else if (response.getStatus().intValue() == CommonEnum.DocumentStatus.WAITING_FOR_APPROVAL.getValue()) {
            typeReject = CommonEnum.TypeReject.REJECT_APPROVAL.getValue();

        } else if (response.getStatus().intValue() == CommonEnum.DocumentStatus.WAITING_FOR_ME_SIGN.getValue()) {
            typeReject = CommonEnum.TypeReject.REJECT_SIGN.getValue();
        }

        rejectDto.setTypeReject(typeReject);
        Call<String> apiV1EmailsRejectPost = apiClientServiceWrapper.apiV1EmailsRejectPost(rejectDto);

        // The call is not executed here; the wrapper receives it together with a RejectCallback
        // built from the presenter and the original response.
        new HandlerCallServiceWrapper<String>().handlerCall(apiV1EmailsRejectPost, new RejectCallback(presenter, response));
    }
}
