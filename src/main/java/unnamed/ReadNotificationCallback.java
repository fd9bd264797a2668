/*
 * Result handler for the call that marks a tapped notification read: only a success touches the
 * activity, by lowering its unread count.
 */
package unnamed;

import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.network.response.BaseResponse;
import vn.com.cyretro.wesign.screen.main.MainActivity;

/**
 * After a tapped push notification is marked read, the unread badge goes down by one.
 */
public final class ReadNotificationCallback implements HandlerCallServiceWrapper.ICallbackError<BaseResponse<Object>> {
    public final MainActivity activity;

    public ReadNotificationCallback(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * A failure is ignored, so the badge keeps its count and the notification still counts as
     * unread there.
     */
    @Override
    public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {
    }

    @Override
    public void Success(BaseResponse<Object> response) {
        activity.decreaseUnReadNotifiCount();
    }
}
