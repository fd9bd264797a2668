package vn.com.cyretro.wesign.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Field for a PIN; mLastCharPaint draws the character typed last, which fades in.
 */
public class PinEntryEditText extends AppCompatEditText {

    public final Paint mLastCharPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PinEntryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
