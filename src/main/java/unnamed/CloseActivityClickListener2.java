/*
 * Closes the Dropbox child screen when the bound view is tapped, by calling finish on the activity
 * it was constructed with.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.screen.add.dropbox.ChildDropboxActivity;

public final class CloseActivityClickListener2 implements View.OnClickListener {
    public final ChildDropboxActivity activity;

    @Override
    public final void onClick(View view) {
        final ChildDropboxActivity activity = this.activity;
        activity.finish();
    }

    public CloseActivityClickListener2(ChildDropboxActivity activity) {
        this.activity = activity;
    }
}
