/*
 * Runnable that sends a reject request for a document. It shows loading, then fills a reject DTO
 * with the document id, the current user's participant id, the reason and a reject type chosen
 * from the document status. It posts the DTO through the email API on the sign-management base
 * URL. The outcome goes to a callback that holds the presenter and the document.
 */
package unnamed

import java.util.UUID

import vn.com.cyretro.sdk.api.EmailApi
import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentDetailDto
import vn.com.cyretro.sdk.model.MISAWSSignManagementEnvelopeRejectDto
import vn.com.cyretro.wesign.common.CommonEnum
import vn.com.cyretro.wesign.common.MISACommon
import vn.com.cyretro.wesign.network.base.ApiClientServiceWrapper
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper
import vn.com.cyretro.wesign.network.request.PathService
import vn.com.cyretro.wesign.screen.document.documentdetail.detail.DetailDocumentPresenter
import vn.com.cyretro.wesign.screen.document.documentdetail.detail.RejectRequestCallback

class RejectRequestTask(
    val presenter: DetailDocumentPresenter,
    val detail: MISAWSFileManagementDocumentDetailDto,
    val reason: String
) : Runnable {
    override fun run() {
        presenter.view.showLoadingView(false)
        val envelopeApi = ApiClientServiceWrapper.newInstance(PathService.BASE_URL_SIGN_MANAGEMENT)
            .createService(EmailApi::class.java)
        val envelopeRejectDto = MISAWSSignManagementEnvelopeRejectDto()
        envelopeRejectDto.documentId = detail.documentId
        // The first participant linked to the current user
        val userParticipantId: UUID? = detail.listParticipant?.firstOrNull { participant ->
            participant.relationUserId != null && participant.relationUserId.toString()
                .equals(MISACommon.getUserId(), true)
        }?.participantId
        // This is null when the participant list is null or when no relationUserId matches the
        // user id, with the comparison ignoring case.
        envelopeRejectDto.participantId = userParticipantId
        envelopeRejectDto.rejectContent = reason
        // This default applies when the status matches none of the three waiting states below.
        var typeReject = CommonEnum.TypeReject.REJECT_SIGN.value
        (when {
            detail.documentStatus == CommonEnum.DocumentStatus.WAITING_FOR_COORDINATOR.value ->
                CommonEnum.TypeReject.REJECT_COORDINATOR.value
            detail.documentStatus == CommonEnum.DocumentStatus.WAITING_FOR_APPROVAL.value ->
                CommonEnum.TypeReject.REJECT_APPROVAL.value
            detail.documentStatus == CommonEnum.DocumentStatus.WAITING_FOR_ME_SIGN.value ->
                CommonEnum.TypeReject.REJECT_SIGN.value
            else ->
                typeReject
        }).let { typeReject = it }
        envelopeRejectDto.typeReject = typeReject

        // The call goes to the wrapper together with the callback that receives its String-typed
        // outcome.
        val call = envelopeApi.apiV1EmailsRejectPost(envelopeRejectDto)
        HandlerCallServiceWrapper<String>().handlerCall(
            call,
            RejectRequestCallback(presenter, detail)
        )
    }
}
