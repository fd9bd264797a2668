package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.screen.document.tabDoc.container.DocumentListFragment;

/**
 * The toolbar's left button and the shade outside the side menu open or close the box menu.
 */
public final class ToolbarClickListener implements View.OnClickListener {
    public final DocumentListFragment fragment;

    public ToolbarClickListener(DocumentListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.toggleMenuVisibility();
    }
}
