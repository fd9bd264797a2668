/*
 * Fetches the Firebase Cloud Messaging token and, when it arrives, sends it through a new
 * NotificationService instance; INSTANCE holds no state and can be posted repeatedly.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.network.notification.NotificationService;

/**
 * Asks Firebase for this device's token and registers it with the notification service.
 */
public final class RegisterDeviceTokenRunnable implements Runnable {
    public static final RegisterDeviceTokenRunnable INSTANCE = new RegisterDeviceTokenRunnable();

    /**
     * getToken is asynchronous: the try only covers starting the request, and only the success
     * listener is attached, so a failed fetch registers nothing and is not reported here.
     */
    @Override
    public final void run() {
        try {
            FirebaseMessaging.getInstance().getToken().addOnSuccessListener(token -> new NotificationService().registerDeviceToken(token));
        } catch (Exception e) {
            MISACommon.handleException(e, "RegisterDeviceTokenRunnable");
        }
    }
}
