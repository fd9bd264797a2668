/*
 * Base DialogFragment that inflates getLayoutId() and calls initView with the created view. On
 * each start it makes the window background transparent and sets the window to getLayoutWidth()
 * wide and wrap-content tall.
 */
package vn.com.cyretro.misapoint.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Dialog of the module: subclasses give the layout, its width and initView.
 */
abstract class BaseDialogFragment : DialogFragment() {
    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * A window width in pixels or a LayoutParams constant such as MATCH_PARENT, passed straight to
     * Window.setLayout.
     */
    abstract fun getLayoutWidth(): Int

    abstract fun initView(view: View)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    /**
     * The window exists only once the dialog has been created, so the sizing is done here; if the
     * dialog or its window is null, the sizing is skipped.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(getLayoutWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun show(manager: FragmentManager) = show(manager, javaClass.simpleName)
}
