/*
 * Base BottomSheetDialogFragment that inflates getLayoutId() without attaching it and calls
 * initView once the view exists. It also offers a lazily created progress dialog and a show
 * overload tagged with the subclass's simple name.
 */
package vn.com.cyretro.misapoint.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import vn.com.cyretro.misapoint.common.MISACommon
import vn.com.cyretro.misapoint.customview.CustomProgressDialog

/**
 * Bottom sheet of the module: subclasses give the layout and initView.
 */
abstract class BaseBottomSheet : BottomSheetDialogFragment() {
    /**
     * Created on the first showLoading and reused afterwards; hideLoading only dismisses it.
     */
    private var progressDialog: CustomProgressDialog? = null

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun initView()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs after super.onViewCreated, so subclasses can look up their views in it.
        initView()
    }

    fun showLoading() {
        progressDialog = progressDialog ?: MISACommon.showProgressDialog(requireContext())
        progressDialog?.show()
    }

    fun hideLoading() {
        progressDialog?.dismiss()
    }

    fun show(manager: FragmentManager) = show(manager, javaClass.simpleName)
}
