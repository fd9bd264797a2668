/*
 * Matches the item's actionType against ActionWithDocumentType values and always passes the
 * fragment's current documentDetail. History, certificate download and sharing go straight to the
 * fragment or its presenter. The three reject kinds show the loading view and then call
 * MISACommon.checkLicense, which is handed a RightMenuLicenseCallback built from the fragment and
 * the item. Every other type falls through to showConfirmDialog with the action type.
 */
package unnamed

import vn.com.cyretro.wesign.common.CommonEnum.ActionBeforeCheckLicense
import vn.com.cyretro.wesign.common.CommonEnum.ActionWithDocumentType
import vn.com.cyretro.wesign.common.MISACommon
import vn.com.cyretro.wesign.libs.popupmenu.PopupMenuItem
import vn.com.cyretro.wesign.network.model.MenuItem
import vn.com.cyretro.wesign.screen.document.documentdetail.detail.DetailDocumentFragment
import vn.com.cyretro.wesign.screen.document.documentdetail.detail.RightMenuLicenseCallback

/**
 * A choice in the detail's menu: history, certificate and share act at once; a rejection first
 * passes the licence check (RightMenuLicenseCallback); the rest ask for confirmation.
 */
class MenuItemClickListener(private val fragment: DetailDocumentFragment) : PopupMenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(menuItem: MenuItem) {
        val detail = fragment.documentDetail
        when (menuItem.actionType) {
            ActionWithDocumentType.VIEW_HISTORY.value -> fragment.gotoViewHistory(detail)
            ActionWithDocumentType.DOWNLOAD_CERTIFICATE.value -> fragment.presenter.downloadCertification(detail, fragment.activity)
            ActionWithDocumentType.SHARE_DOCUMENT.value -> fragment.presenter.shareDocument(detail)
            ActionWithDocumentType.REJECT_SIGN.value, ActionWithDocumentType.REJECT_COORDINATOR.value, ActionWithDocumentType.REJECT_APPROVAL.value -> {
                // The loading view is shown before the licence check starts, and the callback is
                // given both the fragment and the chosen menu item.
                fragment.showLoadingView(false)
                MISACommon.checkLicense(fragment.activity, ActionBeforeCheckLicense.SIGN_APPROVAL_COORDINATOR_DOCUMENT_REJECT, RightMenuLicenseCallback(fragment, menuItem))
            }
            else -> fragment.showConfirmDialog(menuItem.actionType, detail)
        }
    }
}
