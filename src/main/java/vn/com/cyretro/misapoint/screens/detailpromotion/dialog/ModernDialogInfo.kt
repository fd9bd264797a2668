/*
 * Shows a dialog with an optional title, an HTML-formatted message and one close button that runs
 * an optional callback. The factory sets the fields directly on the instance and attaches an empty
 * argument bundle; initView reads those fields when the view is built, so they must be set before
 * the dialog is shown.
 */
package vn.com.cyretro.misapoint.screens.detailpromotion.dialog

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView

import vn.com.cyretro.misapoint.R
import vn.com.cyretro.misapoint.base.BaseDialogFragment
import vn.com.cyretro.misapoint.common.MISACommon

class ModernDialogInfo : BaseDialogFragment() {
    var content: String?=""
    var buttonConsumer: (() -> Unit)? = null
    var title:String?=null
    companion object {
        fun newInstance(title:String?,content: String?, buttonConsumer: (() -> Unit)? = null):ModernDialogInfo {
            val args = Bundle()
            val fragment = ModernDialogInfo()
            fragment.arguments = args
            fragment.content = content
            fragment.buttonConsumer = buttonConsumer
            fragment.title=title
            return fragment
        }
    }
    override fun getLayoutId() = R.layout.dialog_duplicate_attendance
    override fun getLayoutWidth(): Int {
        // The dialog width is the screen width minus a fixed dimension, which leaves a margin
        // around it.
        return MISACommon.getScreenWidth(requireContext())-resources.getDimensionPixelOffset(R.dimen._36sdp)
    }

    override fun initView(view: View) {
        view.findViewById<TextView>(R.id.tvDes).text= Html.fromHtml(content)
        view.findViewById<TextView>(R.id.tvClose).setOnClickListener {
            // The callback runs first, if one is set, and then the dialog is dismissed in every
            // case.
            buttonConsumer?.let { it1 -> it1() }
            dismiss()
        }
        view.findViewById<TextView>(R.id.tvTitle).text = title
        view.findViewById<TextView>(R.id.tvTitle).visibility = if (!title.isNullOrEmpty()) View.VISIBLE else View.GONE
    }
}
