package unnamed;

import android.view.View;

/**
 * Enables the view again once MISACommon.enableView's pause is over.
 */
public final class ViewEnableTask implements Runnable {
    public final View view;

    public ViewEnableTask(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setEnabled(true);
    }
}
