/*
 * Shows the result of a voucher exchange in one of two layouts, chosen by isEnoughPoint. One
 * layout shows a success image, the voucher title from response and a visible view button. The
 * other shows a not-enough image and text, relabels the main button and hides the view button.
 * initView fills the layout first and then calls bindClickListeners, which wires the close icon
 * and both buttons' rlContainer areas to listener classes built with this dialog. newInstance
 * copies its arguments straight into the fields, and the bundle it sets as arguments is empty, so
 * the fields must be set before the dialog is shown.
 */
package vn.com.cyretro.misapoint.screens.detailpromotion.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import unnamed.GetVoucherCloseListener
import unnamed.GetVoucherViewListener
import unnamed.VoucherDialogClickListener

import vn.com.cyretro.misapoint.R
import vn.com.cyretro.misapoint.base.BaseDialogFragment
import vn.com.cyretro.misapoint.common.MISACommon
import vn.com.cyretro.misapoint.customview.CustomButton
import vn.com.cyretro.misapoint.data.VoucherEntity

class GetVoucherDialog : BaseDialogFragment() {
    /**
     * Callbacks kept for the listener classes; none of them is invoked inside this class.
     */
    var consumer: (() -> Unit)? = null
    var consumerDismiss: (() -> Unit)? = null
    /**
     * Only its title is read, and only in the enough-point branch; a null response passes null as
     * the format argument.
     */
    var response:VoucherEntity? = null
    var consumerNotEnoughCoin: (() -> Unit)? = null
    /**
     * Defaults to true, so a dialog created without newInstance shows the success layout.
     */
    var isEnoughPoint = true

    companion object {
        fun newInstance(
            isEnoughPoint: Boolean,
            consumer: (() -> Unit)? = null,
            consumerNotEnoughCoin:(() -> Unit)? = null,
            response:VoucherEntity? = null,
            consumerDismiss:(() -> Unit)? = null
        ): GetVoucherDialog {
            val args = Bundle()
            val fragment = GetVoucherDialog()
            fragment.isEnoughPoint = isEnoughPoint
            fragment.consumer = consumer
            fragment.consumerNotEnoughCoin = consumerNotEnoughCoin
            fragment.response = response
            fragment.consumerDismiss = consumerDismiss
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutWidth(): Int = MISACommon.getScreenWidth(requireContext()) - 120

    override fun getLayoutId(): Int = R.layout.get_voucher_dialog

    override fun initView(view: View) {
        try {
            if (isEnoughPoint) {
                requireView().findViewById<ImageView>(R.id.imageView)
                    .setBackgroundResource(R.drawable.ic_get_voucher_success_mpoint)
                requireView().findViewById<TextView>(R.id.tvTittle)
                    .text = view.context.getString(R.string.get_voucher_success)
                requireView().findViewById<TextView>(R.id.tvDes)
                    .text = view.context.getString(
                    R.string.get_voucher_success_decription,
                    response?.title
                )
                // The label is set on the textView child found inside the CustomButton, not on the
                // button itself.
                requireView().findViewById<CustomButton>(R.id.tvGetNow).findViewById<TextView>(R.id.textView)
                    .text = view.context.getString(R.string.get_now)
                // Visibility is set explicitly in both branches: VISIBLE here and GONE in the
                // other branch.
                requireView().findViewById<CustomButton>(R.id.tvView).visibility = View.VISIBLE
                requireView().findViewById<CustomButton>(R.id.tvView).findViewById<TextView>(R.id.textView)
                    .text =
                    view.context.getString(R.string.view_voucher)

            } else {
                requireView().findViewById<ImageView>(R.id.imageView).setBackgroundResource(R.drawable.ic_not_enough_coin_mpoint)
                // Only this branch sets a content description on the image, using the same text as
                // the title.
                requireView().findViewById<ImageView>(R.id.imageView).contentDescription = view.context.getString(R.string.not_enough_coin_tittle)
                requireView().findViewById<TextView>(R.id.tvTittle)
                    .text = view.context.getString(R.string.not_enough_coin_tittle)
                requireView().findViewById<TextView>(R.id.tvDes)
                    .text =
                    view.context.getString(R.string.not_enough_coin_des)
                requireView().findViewById<CustomButton>(R.id.tvGetNow).findViewById<TextView>(R.id.textView)
                    .text = view.context.getString(R.string.share)
                requireView().findViewById<CustomButton>(R.id.tvView).visibility = View.GONE
                // The hidden button's label is still set to view_voucher, matching the other
                // branch.
                requireView().findViewById<CustomButton>(R.id.tvView).findViewById<TextView>(R.id.textView)
                    .text =
                    view.context.getString(R.string.view_voucher)
            }
            bindClickListeners()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    private fun bindClickListeners() {
        try {
            requireView().findViewById<ImageView>(R.id.ivClose)
                .setOnClickListener(GetVoucherCloseListener(this))
            // Clicks are taken on each CustomButton's inner rlContainer rather than on the button
            // view, and the hidden view button still gets its listener.
            requireView().findViewById<CustomButton>(R.id.tvGetNow).findViewById<RelativeLayout>(R.id.rlContainer)
                .setOnClickListener(VoucherDialogClickListener(this))

            requireView().findViewById<CustomButton>(R.id.tvView).findViewById<RelativeLayout>(R.id.rlContainer)
                .setOnClickListener(GetVoucherViewListener(this))
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }
}
