/*
 * Abstract base fragment that inflates the layout id returned by the subclass and hands the new
 * view to initView. It also implements the view's loading-dialog calls with a single progress
 * dialog it creates on first use. A Navigator bound to this fragment is created in onViewCreated
 * before initView runs, so subclasses can use navigator from initView onward but not earlier.
 */
package vn.com.cyretro.misapoint.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import vn.com.cyretro.misapoint.common.MISACommon
import vn.com.cyretro.misapoint.common.Navigator
import vn.com.cyretro.misapoint.customview.CustomProgressDialog

abstract class BaseFragment<V : IBaseContact.IView, P : IBaseContact.IPresenter<V>> : Fragment(), IBaseContact.IView {
    lateinit var navigator: Navigator
    /**
     * Created on the first showDialogLoading and then reused, so later calls re-show the same
     * dialog even if they pass a different context.
     */
    private var progressDialog: CustomProgressDialog? = null

    @LayoutRes
    abstract fun getLayoutId(): Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return LayoutInflater.from(context).inflate(getLayoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fresh Navigator is made each time the view is recreated, before initView so subclass
        // setup can navigate.
        navigator = Navigator(this)
        initView(view)
        javaClass.simpleName
    }

    abstract fun initView(view: View)

    override fun showDialogLoading(context: Context) {
        try {
            if (progressDialog == null) {
                progressDialog = MISACommon.showProgressDialog(context)
                progressDialog?.setCancelable(true)
            }
            // Exceptions from creating or showing the dialog are passed to
            // MISACommon.handleException and not rethrown.
            progressDialog?.show()
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun showShimmer(context: Context) {

    }

    override fun hideShimmer() {

    }

    override fun hideDialogLoading() {
        try {
            progressDialog?.dismiss()
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }


}
