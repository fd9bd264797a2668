/*
 * Adds four settable fields to the AppCompat text view: labels for the expand and collapse toggles
 * and a colour for each. The class itself only stores these values; the toggles are drawn by code
 * that reads the public fields.
 */
package vn.com.cyretro.wesign.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that holds the labels and colours of its "more" and "view less" toggles.
 */
public class ShowMoreTextView extends AppCompatTextView {

    public String textShowMore;
    public String textShowLess;
    /**
     * Colours are ARGB ints; until set they stay 0, which is fully transparent.
     */
    public int showMoreColor;
    public int showLessTextColor;

    public ShowMoreTextView(Context context) {
        super(context);
    }

    public ShowMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextShowMore(String textShowMore) {
        this.textShowMore = textShowMore;
    }

    public void setTextShowLess(String textShowLess) {
        this.textShowLess = textShowLess;
    }

    public void setShowMoreColor(int showMoreColor) {
        this.showMoreColor = showMoreColor;
    }

    public void setShowLessTextColor(int showLessTextColor) {
        this.showLessTextColor = showLessTextColor;
    }
}
