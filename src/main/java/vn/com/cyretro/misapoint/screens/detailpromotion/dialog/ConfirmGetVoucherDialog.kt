/*
 * Dialog that shows the points available, read from a cached JSON preference, next to a
 * promotion's point cost and title, and wires its close icon and confirm area to listeners built
 * with this dialog. newInstance sets the callback and promotion directly on the fragment's fields;
 * the arguments bundle it attaches is empty.
 */
package vn.com.cyretro.misapoint.screens.detailpromotion.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import java.text.DecimalFormat

import unnamed.ConfirmGetVoucherConfirmListener
import unnamed.ConfirmGetVoucherDismissListener

import vn.com.cyretro.misapoint.R
import vn.com.cyretro.misapoint.base.BaseDialogFragment
import vn.com.cyretro.misapoint.common.MISACommon
import vn.com.cyretro.misapoint.data.AppPreferences
import vn.com.cyretro.misapoint.data.PointEntity
import vn.com.cyretro.misapoint.data.PromotionEntity

class ConfirmGetVoucherDialog : BaseDialogFragment() {
    /**
     * Set through newInstance or directly; this class never calls it itself.
     */
    var consumer: (() -> Unit)? = null
    var promotion: PromotionEntity? = null

    companion object {
        fun newInstance(
            consumer: (() -> Unit)? = null,
            promotion: PromotionEntity? = null
        ): ConfirmGetVoucherDialog {
            val args = Bundle()
            val fragment = ConfirmGetVoucherDialog()
            fragment.arguments = args
            fragment.consumer = consumer
            fragment.promotion = promotion
            return fragment
        }
    }

    /**
     * The width is 120 less than the value getScreenWidth returns for this context.
     */
    override fun getLayoutWidth(): Int = MISACommon.getScreenWidth(requireContext()) - 120

    override fun getLayoutId(): Int = R.layout.confirm_get_voucher_dialog

    override fun initView(view: View) {
        try {
            try {
                requireView().findViewById<ImageView>(R.id.ivClose)
                    .setOnClickListener(ConfirmGetVoucherDismissListener(this))
                requireView().findViewById<RelativeLayout>(R.id.llConfirm)
                    .setOnClickListener(ConfirmGetVoucherConfirmListener(this))
            } catch (e: Exception) {
                MISACommon.handleException(e)
            }
            val defPointEntity = PointEntity()
            // Falls back to a default PointEntity when the preference read or the JSON conversion
            // gives null, so pointAvaliable below may be null and is then shown as 0.
            val point = AppPreferences.getString("CACHE_POINT_MPOINT","")?.let { MISACommon.convertJsonToObject(it, PointEntity::class.java) } ?: defPointEntity
            requireView().findViewById<TextView>(R.id.tvTittle).text =
                String.format(getString(R.string.total_point_had),
                    DecimalFormat("#,###,###").format(point.pointAvaliable?:0))
            requireView().findViewById<TextView>(R.id.tvDes).text =
                String.format(getString(R.string.confirm_description_get_voucher),
                    DecimalFormat("#,###,###").format(promotion?.point?:0),promotion?.title?:"")
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }
}
