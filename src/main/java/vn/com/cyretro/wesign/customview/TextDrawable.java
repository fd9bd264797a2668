/*
 * The oval shape fills the circle with the colour passed to the constructor, and draw then writes
 * the text over it in white bold. The text is sized and centred from the drawable's current
 * bounds, so it scales with whatever size it is given. builder().round() returns a factory whose
 * build(text, color) is simply the constructor.
 */
package vn.com.cyretro.wesign.customview;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

/**
 * A round drawable filled with one colour, with a short text (an initial) drawn in its centre.
 */
public class TextDrawable extends ShapeDrawable {

    public final String text;
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TextDrawable(String text, int color) {
        super(new OvalShape());
        this.text = text;
        getPaint().setColor(color);
        textPaint.setColor(Color.WHITE);
        textPaint.setFakeBoldText(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public static IShapeBuilder builder() {
        return new IShapeBuilder() {
            @Override
            public IBuilder round() {
                // The constructor reference fits IBuilder.build(String, int), so build makes a new
                // TextDrawable.
                return TextDrawable::new;
            }
        };
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Rect r = getBounds();
        // Text height is half the shorter side: bounds of 80 by 60 give a size of 30.
        textPaint.setTextSize(Math.min(r.width(), r.height()) / 2f);
        // Ascent is negative, so subtracting half of descent plus ascent lowers the baseline
        // enough to centre the glyphs; with ascent -28 and descent 8 the baseline sits 10 below
        // centerY.
        canvas.drawText(text, r.centerX(), r.centerY() - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }

    public interface IShapeBuilder {
        IBuilder round();
    }

    public interface IBuilder {
        TextDrawable build(String text, int color);
    }
}
