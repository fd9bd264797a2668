/*
 * Layout that fills a single smooth hump in the given color, from the bottom-left corner up to the
 * top center and back down to the bottom-right. The width and height fields are never set from the
 * measured size here, so the caller must assign them before drawing. Setting straight to true
 * leaves the path with only a starting point, so nothing is filled.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import vn.com.cyretro.wesign.R;

@SuppressLint("ViewConstructor")
public class WaveView extends RelativeLayout {

    public Context context;
    public int width;
    public int height;
    public Path path;
    public Paint paint;
    public int color;
    public boolean straight = false;

    public WaveView(Context context, int color) {
        super(context);
        this.context = context;
        this.color = color;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        path = new Path();
        paint.setStrokeWidth(0);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas canvas) {
        paint.setColor(color);
        path.reset();
        path.moveTo(0, height);
        if (!straight) {
            // Single hump rising from the bottom-left to the top center and back down to the bottom-right
            path.cubicTo(width / 4, height, width / 4, 0, width / 2, 0);
            // Integer division sets the control points, e.g. width 400 and height 100 give
            // controls at x 100 and 300 with the peak at (200, 0); width 10 gives 2 and 6.
            path.cubicTo(width / 4 * 3, 0, width / 4 * 3, height, width, height);
        }
        canvas.drawPath(path, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A layout normally skips onDraw; giving it a background lets the hump be drawn, and this
        // runs on every measure pass.
        this.setBackgroundColor(ContextCompat.getColor(context, R.color.space_transparent));
    }

}
