package vn.com.cyretro.misapoint.base

import android.content.Context

/**
 * The view and presenter roles every screen of the module shares; each screen's contract extends
 * them with its own calls.
 */
interface IBaseContact {
    interface IView {
        fun initPresenter()
        fun showDialogLoading(context: Context)
        fun hideDialogLoading()
        fun showShimmer(context: Context)
        fun hideShimmer()
    }

    interface IPresenter<V : IView> {
        fun attach(view: V)
        fun detach()
    }
}
