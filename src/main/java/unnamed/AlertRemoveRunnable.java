/*
 * Detaches the held Alert from its current parent when run. It does nothing if the alert is null
 * or its parent is not a ViewGroup.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.tapadoo.alerter.Alert;

public final class AlertRemoveRunnable implements Runnable {
    public final Alert alert;

    public AlertRemoveRunnable(Alert alert) {
        this.alert = alert;
    }

    @Override
    public final void run() {
        FrameLayout alert = this.alert;
        if (alert != null) {
            ViewParent parent = alert.getParent();
            // Only a ViewGroup can remove a child, so any other parent type leaves the alert
            // attached.
            ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if (viewGroup != null) {
                viewGroup.removeView(alert);
            }
        }
    }
}
