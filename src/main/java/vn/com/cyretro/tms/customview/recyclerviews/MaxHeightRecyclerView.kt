/*
 * A RecyclerView that can cap its height at a size read from its layout attributes; without a cap
 * it measures like a plain RecyclerView.
 */
package vn.com.cyretro.tms.customview.recyclerviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import vn.com.cyretro.wesign.R

class MaxHeightRecyclerView : RecyclerView {
	private var maxHeight = 0

	constructor(context: Context) : super(context) {}
	constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
		readAttributes(context, attrs)
	}

	constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
		readAttributes(context, attrs)
	}

	private fun readAttributes(context: Context, set: AttributeSet?) {
		context.obtainStyledAttributes(set, R.styleable.MaxHeightScrollView).run {
			// Reads index 0 of the MaxHeightScrollView styleable. When the attribute is absent the
			// value stays 0, which means no cap.
			maxHeight = getLayoutDimension(0, maxHeight)
			recycle()
		}
	}

	/*
	 * Caps the measured height at maxHeight when one is set.*/
	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		// The parent's height spec is replaced by AT_MOST maxHeight, so with maxHeight 300 the
		// list takes at most 300 pixels even under an exact parent spec.
		val hSpec = if (maxHeight > 0)
			View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST)
		else
			heightMeasureSpec
		super.onMeasure(widthMeasureSpec, hSpec)
	}
}
