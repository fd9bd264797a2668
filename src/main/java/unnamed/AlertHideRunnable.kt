/*
 * Runnable that, when run, calls a() on the Alert it holds.
 */
package unnamed

import com.tapadoo.alerter.Alert

class AlertHideRunnable(
    private val alert: Alert,
) : Runnable {
    override fun run() {
        alert.a()
    }
}
