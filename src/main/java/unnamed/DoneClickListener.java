/*
 * Finishes the host activity of the bulk-process fragment, then posts two EventBus events. One
 * marks the bulk process as ended, and one asks to go back to main with "Docs" and true.
 */
package unnamed;

import android.view.View;

import org.greenrobot.eventbus.EventBus;

import vn.com.cyretro.wesign.event.EventBackToMain;
import vn.com.cyretro.wesign.screen.document.process.processdocument.EventProcessAll;
import vn.com.cyretro.wesign.screen.document.process.processdocument.ProcessDocumentFragment;

/**
 * "Done" after a bulk action closes the bulk-action screens and reloads the document list.
 */
public final class DoneClickListener implements View.OnClickListener {
    public final ProcessDocumentFragment fragment;

    public DoneClickListener(ProcessDocumentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // A detached fragment has no activity to finish, but both events are still posted.
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
        EventBus.getDefault().post(new EventProcessAll());
        EventBus.getDefault().post(new EventBackToMain("Docs", true));
    }
}
