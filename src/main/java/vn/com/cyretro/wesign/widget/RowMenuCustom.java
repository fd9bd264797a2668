package vn.com.cyretro.wesign.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * One clickable row of the document box menu; the layout puts its icon and title inside.
 */
public class RowMenuCustom extends LinearLayout {

    public RowMenuCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setClickable(true);
    }
}
