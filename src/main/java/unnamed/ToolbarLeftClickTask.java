package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.screen.paint.PaintActivityV2;

/** The toolbar's left image closes the paint screen without saving. */
public final class ToolbarLeftClickTask implements View.OnClickListener {
    public final PaintActivityV2 activity;

    public ToolbarLeftClickTask(PaintActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
