/*
 * A click handler that only calls finish on the Dropbox list activity it was built with; it sets
 * no result and no other state.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.screen.add.dropbox.ListDropboxActivity;

/**
 * Close button of the Dropbox list: closes the screen.
 */
public final class ListDropboxCloseClickListener implements View.OnClickListener {
    public final ListDropboxActivity activity;

    public ListDropboxCloseClickListener(ListDropboxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
