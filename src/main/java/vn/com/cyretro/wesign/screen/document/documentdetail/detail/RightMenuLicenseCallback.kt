/*
 * Handles a license check for a menu item: continuing hides loading and confirms the item's action
 * on the fragment's document; stopping only hides loading.
 */
package vn.com.cyretro.wesign.screen.document.documentdetail.detail

import vn.com.cyretro.wesign.network.model.MenuItem
import vn.com.cyretro.wesign.screen.license.ICallbackCheckLicense

class RightMenuLicenseCallback(val fragment: DetailDocumentFragment, val menuItem: MenuItem): ICallbackCheckLicense {
    override fun continuedUse() {
        fragment.hideLoadingView()
        fragment.showConfirmDialog(menuItem.actionType, fragment.documentDetail)
    }

    override fun stopUsing() {
        fragment.hideLoadingView()
    }

}
