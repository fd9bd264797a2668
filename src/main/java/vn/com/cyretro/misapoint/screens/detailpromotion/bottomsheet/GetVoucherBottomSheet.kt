/*
 * Bottom sheet that inflates get_voucher_bottom_sheet and, in initView, attaches a
 * DismissSheetClickListener built with this sheet to the close icon.
 */
package vn.com.cyretro.misapoint.screens.detailpromotion.bottomsheet

import android.widget.ImageView

import unnamed.DismissSheetClickListener

import vn.com.cyretro.misapoint.R
import vn.com.cyretro.misapoint.base.BaseBottomSheet
import vn.com.cyretro.misapoint.common.MISACommon

class GetVoucherBottomSheet : BaseBottomSheet() {
    companion object {
        const val defaultValue = 0
    }

    override fun getLayoutId(): Int = R.layout.get_voucher_bottom_sheet

    override fun initView() {
        try {
            // requireView throws if the view has not been created, so initView must run after the
            // layout is inflated; such an exception goes to handleException.
            requireView().findViewById<ImageView>(R.id.ivClose)
                .setOnClickListener(DismissSheetClickListener(this))
        } catch (e: Exception) {
            try {
                MISACommon.handleException(e)
            } catch (e: Exception) {
                MISACommon.handleException(e)
            }
        }
    }
}
