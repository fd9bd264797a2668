/*
 * A click handler that forwards the tap to the host activity's back handling; when the fragment is
 * detached, getActivity() is null and the tap is ignored.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.screen.document.process.processdocument.ProcessDocumentFragment;

/**
 * The toolbar's back arrow on the bulk-action screen.
 */
public final class LeftImageClickListener implements View.OnClickListener {
    public final ProcessDocumentFragment fragment;

    public LeftImageClickListener(ProcessDocumentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.getActivity() != null) {
            fragment.getActivity().onBackPressed();
        }
    }
}
