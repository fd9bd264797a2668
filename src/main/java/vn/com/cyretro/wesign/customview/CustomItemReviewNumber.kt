/*
 * Compound number cell for a rating row: it inflates a layout holding a number TextView surrounded
 * by optional connector lines, and configures them from XML attributes. initLayout runs from every
 * constructor. Styled attributes are read only when an AttributeSet exists, so a cell built in
 * code keeps the layout's default visibilities. Afterwards, callers drive the cell through
 * setTitle, setOnClick and setCheckAlllItems, which all act on the same tvNumber view.
 */
package vn.com.cyretro.wesign.customview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import vn.com.cyretro.wesign.R
import vn.com.cyretro.wesign.common.MISACommon

class CustomItemReviewNumber : RelativeLayout {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initLayout(context, attrs)
    }

    constructor(context: Context) : super(context) {
        initLayout(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initLayout(context, attrs)

    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        initLayout(context, attrs)
    }


    fun initLayout(context: Context, attrs: AttributeSet?) {
        try {
            val view = inflate(context, R.layout.item_view_review_number, this)
            val layout = findViewById<RelativeLayout>(R.id.rlNumber)
            // Copies whatever tag this view holds at inflation time onto the inner rlNumber; later
            // setTag calls on this view are not forwarded.
            layout?.tag = tag
            if (attrs != null) {
                // Attribute indices below are positions in the R.styleable.CustomItemReviewNumber
                // array: 0 background, 1 title, 2 bottom line, 3 bottom-left, 4 bottom-right, 5
                // horizontal top line, 6 top line, 7 top-left, 8 top-right.
                val a = context.theme.obtainStyledAttributes(
                    attrs, R.styleable.CustomItemReviewNumber, 0, 0
                )
                // The side connectors and bottom line start hidden; the when blocks below then set
                // each of them from its own attribute.
                findViewById<LinearLayout>(R.id.lnLineBottomLeft).visibility = View.GONE
                findViewById<LinearLayout>(R.id.lnLineBottomRight).visibility = View.GONE
                findViewById<View>(R.id.viewLineBottom).visibility = View.GONE
                findViewById<LinearLayout>(R.id.lnLineTopLeft).visibility = View.GONE
                findViewById<LinearLayout>(R.id.lnLineTopRight).visibility = View.GONE
                val tittle = a.getString(1)
                // An absent or empty title attribute leaves the layout's default text.
                if (!tittle.isNullOrEmpty()) {
                    findViewById<TextView>(R.id.tvNumber).text = tittle
                }
                val background = a.getResourceId(0, -1)
                // getResourceId returns the -1 default when no background is given, and real
                // resource IDs are positive, so only a supplied drawable is applied.
                if (background > 0) {
                    findViewById<TextView>(R.id.tvNumber).setBackgroundResource(background)
                }

                // Each line attribute maps 0 to VISIBLE, 1 to INVISIBLE (keeps its space), and any
                // other value to GONE, including the default 2 when the attribute is absent; for
                // example, omitting index 5 removes viewLineHorizontalTop from the layout.
                when (a.getInteger(5, 2)) {
                    0 -> {
                        findViewById<View>(R.id.viewLineHorizontalTop).visibility = View.VISIBLE
                    }
                    1 -> {
                        findViewById<View>(R.id.viewLineHorizontalTop).visibility = View.INVISIBLE
                    } else -> {
                    findViewById<View>(R.id.viewLineHorizontalTop).visibility = View.GONE
                }
                }

                when (a.getInteger(3, 2)) {
                    0 -> {
                        findViewById<LinearLayout>(R.id.lnLineBottomLeft).visibility =
                            View.VISIBLE
                    }
                    1 -> {
                        findViewById<LinearLayout>(R.id.lnLineBottomLeft).visibility =
                            View.INVISIBLE
                    }
                    else -> {
                        findViewById<LinearLayout>(R.id.lnLineBottomLeft).visibility = View.GONE
                    }
                }

                when (a.getInteger(4, 2)) {
                    0 -> {
                        findViewById<LinearLayout>(R.id.lnLineBottomRight).visibility =
                            View.VISIBLE
                    }
                    1 -> {
                        findViewById<LinearLayout>(R.id.lnLineBottomRight).visibility =
                            View.INVISIBLE
                    }
                    else -> {
                        findViewById<LinearLayout>(R.id.lnLineBottomRight).visibility = View.GONE
                    }
                }

                when (a.getInteger(8, 2)) {
                    0 -> {
                        findViewById<LinearLayout>(R.id.lnLineTopRight).visibility = View.VISIBLE
                    }
                    1 -> {
                        findViewById<LinearLayout>(R.id.lnLineTopRight).visibility = View.INVISIBLE
                    }
                    else -> {
                        findViewById<LinearLayout>(R.id.lnLineTopRight).visibility = View.GONE
                    }
                }

                when (a.getInteger(7, 2)) {
                    0 -> {
                        findViewById<LinearLayout>(R.id.lnLineTopLeft).visibility = View.VISIBLE
                    }
                    1 -> {
                        findViewById<LinearLayout>(R.id.lnLineTopLeft).visibility = View.INVISIBLE
                    }
                    else -> {
                        findViewById<LinearLayout>(R.id.lnLineTopLeft).visibility = View.GONE
                    }
                }

                /**
                 * line bottom
                 */
                when (a.getInteger(2, 2)) {
                    0 -> {
                        findViewById<View>(R.id.viewLineBottom).visibility = View.VISIBLE
                    }
                    1 -> {
                        findViewById<View>(R.id.viewLineBottom).visibility = View.INVISIBLE
                    }
                    else -> {
                        findViewById<View>(R.id.viewLineBottom).visibility = View.GONE
                    }
                }

                /**
                 * line top
                 */
                when (a.getInteger(6, 2)) {
                    0 -> {
                        findViewById<View>(R.id.viewLineTop).visibility = View.VISIBLE
                    }
                    1 -> {
                        findViewById<View>(R.id.viewLineTop).visibility = View.INVISIBLE
                    }
                    else -> {
                        findViewById<View>(R.id.viewLineTop).visibility = View.GONE
                    }
                }
                // The typed array goes back to the pool only after every attribute has been read.
                a.recycle()
            }
        } catch (e: Exception) {
            MISACommon.handleException(e, "")
        }
    }

    /**
     * Marks the number as part of the chosen score (selected state of the number), or clears it.
     */
    fun setCheckAlllItems(checked: Boolean) {
        findViewById<TextView>(R.id.tvNumber)?.isSelected = checked
    }

    fun setOnClick(onClick: OnClickListener?) {
        // The listener is set on the number text, not on this whole view, so taps on the connector
        // lines are not delivered; passing null clears it.
        if (findViewById<TextView>(R.id.tvNumber) != null) {
            findViewById<TextView>(R.id.tvNumber)?.setOnClickListener(onClick)
        }
    }

    fun setTitle(title: String?) {
        try {
            // Null or empty titles are ignored, so the cell keeps its previous number rather than
            // going blank.
            if (!TextUtils.isEmpty(title)) {
                if (findViewById<TextView>(R.id.tvNumber) != null) {
                    findViewById<TextView>(R.id.tvNumber)?.text = title
                }
            }
        } catch (e: Exception) {
            MISACommon.handleException(e, "")
        }
    }
}
