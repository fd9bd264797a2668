/*
 * Seek bar container that inflates custom_seekbar into this RelativeLayout, logging any inflation
 * error through MISACommon.handleException instead of throwing it.
 */
package vn.com.cyretro.wesign.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.MISACommon;

public class CustomSeekBar extends RelativeLayout {

    /**
     * This two-argument constructor is the only one, so the view must be inflated from XML or
     * built with an AttributeSet.
     */
    public CustomSeekBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        try {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            inflater.inflate(R.layout.custom_seekbar, this, true);
            TypedArray a = context.getTheme().obtainStyledAttributes(
                    attrs,
                    R.styleable.CustomEditTextSearch,
                    0, 0);
            a.recycle();


            invalidate();

        } catch (Exception e) {
            MISACommon.handleException(e, "CustomEdittextSearch  init");
        }
    }


}
