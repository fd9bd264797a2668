/*
 * A linear layout manager whose vertical scrolling can be switched off at runtime. The flag starts
 * true, and scrolling still needs the base class's own check to pass.
 */
package vn.com.cyretro.tms.customview.recyclerviews

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class LinearLayoutManagerDisableScroll(context: Context) : LinearLayoutManager(context) {
	private var scrollEnabled = true

	override fun canScrollVertically(): Boolean {
		// Similarly you can customize "canScrollHorizontally()" for managing horizontal scroll
		return scrollEnabled && super.canScrollVertically()
	}

	fun setScrollEnabled(canScroll: Boolean) {
		scrollEnabled = canScroll
	}
}
