/*
 * Handles the outcome of posting a device notification token. A successful result is cast to the
 * token DTO type, and an error is accepted, with no further action in either case.
 */
package unnamed;

import vn.com.cyretro.sdk.model.MISAWSNotificationResponseMessResponsePostDeviceTokenDto;
import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.screen.notification.v2.NotificationPresenterV2;

public class NotificationTokenCallback implements HandlerCallServiceWrapper.ICallbackError {
    public NotificationTokenCallback(NotificationPresenterV2 notificationPresenter) {
    }

    @Override
    public void Success(Object dataInput) {
        // A result of any other type throws ClassCastException.
        MISAWSNotificationResponseMessResponsePostDeviceTokenDto data = (MISAWSNotificationResponseMessResponsePostDeviceTokenDto) dataInput;
    }

    @Override
    public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {
    }
}
