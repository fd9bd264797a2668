package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.screen.document.process.processdocument.ProcessDocumentFragment;

/**
 * "Sign again" signs the documents of the batch that failed.
 */
public final class ReSignClickListener implements View.OnClickListener {
    public final ProcessDocumentFragment fragment;

    public ReSignClickListener(ProcessDocumentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.resignAllDocument();
    }
}
