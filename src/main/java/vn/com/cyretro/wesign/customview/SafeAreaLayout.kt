/*
 * FrameLayout that pads its top by the system status bar height and its bottom by the navigation
 * bar height, each switched by a flag read from XML. Setting top or bottom rewrites only that
 * edge's padding and keeps the other three. The initial values do not run the setters, so padding
 * is applied only through loadAttributes or later assignments.
 */
package vn.com.cyretro.wesign.customview

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.ViewConfiguration
import android.widget.FrameLayout
import vn.com.cyretro.wesign.R

class SafeAreaLayout : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        loadAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        loadAttributes(attrs)
    }

    var left = true
    var top = true
        set(value) {
            field = value
            // Enabled top padding replaces any XML top padding, and disabled sets it to 0; for
            // example, a 24dp status bar on a 3.0-density screen gives 72 px.
            setPadding(
                paddingLeft,
                if (value) getStatusBarHeight() else 0,
                paddingRight,
                paddingBottom
            )
        }
    var right = true
    var bottom = true
        set(value) {
            field = value
            setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                if (value) getNavigationBarHeight() else 0
            )
        }

    private fun getNavigationBarHeight(): Int {
        val hasMenuKey: Boolean = ViewConfiguration.get(context).hasPermanentMenuKey()
        val navigationBarResourceName =
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
                "navigation_bar_height" else "navigation_bar_height_landscape"
        val resourceId =
            resources.getIdentifier(navigationBarResourceName, "dimen", "android")
        // Devices that report a permanent menu key, or that lack the dimen resource, get no bottom
        // padding.
        return if (resourceId <= 0 || hasMenuKey) {
            0
        } else {
            resources.getDimensionPixelSize(resourceId)
        }
    }

    private fun getStatusBarHeight(): Int {
        val statusBarResourceName =
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) "status_bar_height" else "status_bar_height_landscape"
        val resourceId =
            resources.getIdentifier(statusBarResourceName, "dimen", "android")
        return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
    }

    fun loadAttributes(attrs: AttributeSet?) {
        try {
            val a = context.obtainStyledAttributes(
                attrs, R.styleable.SafeAreaLayout, 0, 0)
            // Indices are positions in R.styleable.SafeAreaLayout: 0 bottom, 1 left, 2 right, 3
            // top. Each defaults to true, so absent attributes pad both bars.
            left = a.getBoolean(1, true)
            top = a.getBoolean(3, true)
            right = a.getBoolean(2, true)
            bottom = a.getBoolean(0, true)
            a.recycle()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
