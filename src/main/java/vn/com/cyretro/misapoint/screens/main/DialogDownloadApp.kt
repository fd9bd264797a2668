/*
 * Dialog fragment that shows two caption texts and hands itself to listener objects attached to a
 * close icon and an agree button. Its width is the screen width less a fixed margin dimension.
 * newInstance sets the titles on the instance, and initView reads them back from the arguments, so
 * both routes give the same text.
 */
package vn.com.cyretro.misapoint.screens.main

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import unnamed.DialogDismissListener2
import unnamed.DownloadAppAgreeListener
import vn.com.cyretro.misapoint.R
import vn.com.cyretro.misapoint.base.BaseDialogFragment
import vn.com.cyretro.misapoint.common.MISACommon

class DialogDownloadApp : BaseDialogFragment() {
    var mConsumer: (() -> Unit)? = null
    /**
     * newInstance also puts the titles in the arguments, so a dialog recreated by the system gets
     * them back; mConsumer lives only in its field and comes back null.
     */
    var titleNotInstalled = ""
    var titleInstalled = ""
    override fun getLayoutId(): Int {
        return R.layout.dialog_download_app
    }

    override fun getLayoutWidth(): Int {
        // For example, a 1080 px screen and a margin that resolves to 96 px give a dialog 984 px
        // wide.
        return MISACommon.getScreenWidth(requireContext()) - resources.getDimensionPixelOffset(R.dimen._36sdp)
    }

    override fun initView(view: View) {
        try {
            // getString with a default keeps the field's current value when a key is missing. A
            // null arguments bundle leaves both fields as they are, which is blank unless
            // newInstance set them.
            arguments?.let {
                titleNotInstalled = it.getString("titleNotInstalled", titleNotInstalled)
                titleInstalled = it.getString("titleInstalled", titleInstalled)
            }
            requireView().findViewById<TextView>(R.id.tvNotInstalled).text = titleNotInstalled
            requireView().findViewById<TextView>(R.id.tvInstalled).text = titleInstalled
            // The inner try stops a listener failure from reaching the outer handler, so the
            // titles already shown stay set and the error is still reported.
            try {
                requireView().findViewById<ImageView>(R.id.ivClose).setOnClickListener(
                    DialogDismissListener2(this)
                )
                requireView().findViewById<TextView>(R.id.tvAgree).setOnClickListener(
                    DownloadAppAgreeListener(this)
                )
            } catch (e: Exception) {
                MISACommon.handleException(e)
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    companion object {
        fun newInstance(titleNotInstalled: String, titleInstalled: String, mConsumer: (() -> Unit)? = null): DialogDownloadApp {
            val args = Bundle()
            args.putString("titleNotInstalled", titleNotInstalled)
            args.putString("titleInstalled", titleInstalled)
            val fragment = DialogDownloadApp()
            fragment.arguments = args
            fragment.titleNotInstalled = titleNotInstalled
            fragment.titleInstalled = titleInstalled
            fragment.mConsumer = mConsumer
            return fragment
        }
    }
}
