/*
 * Finishes the activity it was given when the view is clicked; the clicked view itself is not
 * used.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

/** The toolbar's left image closes the screen. */
public final class ToolbarLeftClickListener implements View.OnClickListener {
    public final Activity activity;

    public ToolbarLeftClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
