/*
 * Inflates the custom_button layout into this RelativeLayout, then styles its single TextView from
 * XML attributes. Every constructor routes into applyAttributes. Without an AttributeSet the
 * layout is inflated but left unstyled. Any exception during inflation or styling goes to
 * MISACommon.handleException instead of propagating.
 */
package vn.com.cyretro.misapoint.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import vn.com.cyretro.misapoint.R
import vn.com.cyretro.misapoint.common.MISACommon

class CustomButton : RelativeLayout {
    constructor(context: Context) : super(context) {
        applyAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        applyAttributes(attrs)
    }

    fun applyAttributes(attrs: AttributeSet?) {
        try {
            val inflater = LayoutInflater.from(context)
            // Attaches the layout as children of this view, which is why the TextView can be
            // looked up on this view afterwards; each call adds another copy.
            inflater.inflate(R.layout.custom_button, this)
            if (attrs != null) {
                val a = context.obtainStyledAttributes(attrs, R.styleable.CustomButton, 0, 0)
                // getString yields null when textButton is not set in XML, so the button then
                // shows no text.
                val textButton = a.getString(R.styleable.CustomButton_textButton)
                // Unset attributes fall back to bg_button_voucher_mpoint for the background and
                // color_background_radius_apply for the text color.
                val backgroundButton = a.getResourceId(R.styleable.CustomButton_backgroundButton, R.drawable.bg_button_voucher_mpoint)
                val textColor = a.getColor(R.styleable.CustomButton_Cb_textColor, context.resources.getColor(R.color.color_background_radius_apply))
                // Read but not applied to the text view
                val textSize = a.getFloat(R.styleable.CustomButton_Cb_textSize, 14f)
                // All values are read before recycling, since a TypedArray must not be used after
                // recycle.
                a.recycle()
                findViewById<TextView>(R.id.textView).text = textButton
                findViewById<TextView>(R.id.textView).background = AppCompatResources.getDrawable(context, backgroundButton)
                findViewById<TextView>(R.id.textView).setTextColor(textColor)

            }

        } catch (ex: java.lang.Exception) {
            MISACommon.handleException(ex)
        }
    }
}
