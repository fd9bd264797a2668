/*
 * Forwards a view click to the group document fragment's back handling, so any view given this
 * listener acts like the back action.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.screen.document.process.groupdocument.GroupDocumentFragment;

public class BackClickListener implements View.OnClickListener {
    public final GroupDocumentFragment fragment;

    public BackClickListener(GroupDocumentFragment groupDocumentFragment) {
        this.fragment = groupDocumentFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.onBack();
    }
}
