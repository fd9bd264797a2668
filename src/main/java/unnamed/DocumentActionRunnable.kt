/*
 * Runs after a document action finishes in DetailDocumentFragment. It first shows a success toast
 * for the action type, then decides whether to leave or refresh the screen. Errors from the toast
 * step are caught and logged, so the navigation step still runs. Download and resend stay on the
 * screen, while reject results close the activity. Permanent delete posts a back-to-main event and
 * skips reloading. Every other type reloads data and posts a refresh event.
 */
package unnamed

import org.greenrobot.eventbus.EventBus

import vn.com.cyretro.wesign.R
import vn.com.cyretro.wesign.common.CommonEnum.ActionWithDocumentType
import vn.com.cyretro.wesign.common.CommonEnum.MenuDocumentType
import vn.com.cyretro.wesign.common.MISACommon
import vn.com.cyretro.wesign.common.MISACommonV2
import vn.com.cyretro.wesign.event.EventBackToMain
import vn.com.cyretro.wesign.screen.document.documentdetail.detail.DetailDocumentFragment

class DocumentActionRunnable(
  val fragment: DetailDocumentFragment,
  val actionType: Int
) : Runnable {

  override fun run() {
    fragment.apply {
      try {
        // A type with no branch here, such as REJECT_SIGN_SUCCESS, shows no toast but still goes
        // through the navigation below.
        when (actionType) {
          ActionWithDocumentType.DELETE_DOCUMENT.value -> {
            onBack()
            MISACommon.showToastSuccessful(activity, getString(R.string.delete_success))
          }
          ActionWithDocumentType.RESEND_DOCUMENT.value -> {
            MISACommon.showToastSuccessful(activity, getString(R.string.resend_document_success))
          }
          ActionWithDocumentType.PERMANENTLY_DELETE_DOCUMENT.value -> {
            MISACommon.showToastSuccessful(activity, getString(R.string.delete_success))
          }
          ActionWithDocumentType.CANCEL.value -> {
            MISACommon.showToastSuccessful(
              activity,
              getString(R.string.cancel_document_success)
            )
            // Only CANCEL also calls checkShowNPS, passing the child fragment manager, true and
            // NpsCallbacks.INSTANCE.
            MISACommonV2.checkShowNPS(childFragmentManager, true, NpsCallbacks.INSTANCE)
          }
          ActionWithDocumentType.DOWNLOAD_CERTIFICATE.value -> {
            MISACommon.showToastSuccessful(
              activity,
              getString(R.string.dowload_certification_success)
            )
          }
          ActionWithDocumentType.DOWNLOAD_DOCUMENT.value -> {
            MISACommon.showToastSuccessful(activity, getString(R.string.download_document_success))
          }
          ActionWithDocumentType.RESTORE_DOCUMENT.value -> {
            // Clears isTrash. The restore itself then takes the reload branch below.
            isTrash = false
            MISACommon.showToastSuccessful(activity, getString(R.string.restore_document_success))
          }
          ActionWithDocumentType.REJECT_COORDINATOR_SUCCESS.value -> {
            MISACommon.showToastSuccessful(
              activity,
              getString(R.string.reject_coordinator_success)
            )
          }
          ActionWithDocumentType.REJECT_APPROVAL_SUCCESS.value -> {
            MISACommon.showToastSuccessful(activity, getString(R.string.reject_approval_success))
          }
          ActionWithDocumentType.ACCEPT_APPROVAL_SUCCESS.value -> {
            MISACommon.showToastSuccessful(activity, getString(R.string.accept_approval_success))
          }
          ActionWithDocumentType.COORDINATOR_SUCCESS.value -> {
            MISACommon.showToastSuccessful(activity, getString(R.string.coordinator_success))
          }
          ActionWithDocumentType.SIGN_SUCCESS.value -> {
            MISACommon.showToastSuccessful(activity, getString(R.string.sign_success))
          }
        }
      } catch (ex: Exception) {
        MISACommon.handleException(ex, " showToastSuccess")
      }
      // DOWNLOAD_DOCUMENT, DOWNLOAD_CERTIFICATE and RESEND_DOCUMENT skip everything below, so for
      // them no event is posted and nothing is reloaded.
      if (actionType != ActionWithDocumentType.DOWNLOAD_DOCUMENT.value &&
        actionType != ActionWithDocumentType.DOWNLOAD_CERTIFICATE.value &&
        actionType != ActionWithDocumentType.RESEND_DOCUMENT.value
      ) {
        if (actionType != ActionWithDocumentType.REJECT_COORDINATOR_SUCCESS.value &&
          actionType != ActionWithDocumentType.REJECT_APPROVAL_SUCCESS.value &&
          actionType != ActionWithDocumentType.REJECT_SIGN_SUCCESS.value
        ) {
          // For permanent delete there is no getData call. The event carries false and the action
          // type, and it selects the trash menu if isTrash is still set.
          if (actionType == ActionWithDocumentType.PERMANENTLY_DELETE_DOCUMENT.value) {
            val eventBackToMain = EventBackToMain("Docs", false)
            eventBackToMain.typeSuccess = actionType
            if (isTrash) eventBackToMain.menuTypeSelected = MenuDocumentType.TRASH.value
            EventBus.getDefault().post(eventBackToMain)
          } else {
            // Every remaining type, including DELETE_DOCUMENT and RESTORE_DOCUMENT, reloads with
            // getData(false) and posts the event with true.
            getData(false)
            EventBus.getDefault().post(EventBackToMain("Docs", true))
          }
        } else {
          // Reject results finish the host activity before posting the event with typeSuccess set.
          activity?.finish()
          val eventBackToMain = EventBackToMain("Docs", false)
          eventBackToMain.typeSuccess = actionType
          EventBus.getDefault().post(eventBackToMain)
        }
      }
    }
  }

}
