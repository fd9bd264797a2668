/*
 * Handles the result of registering a device token. On success it logs and caches the token under
 * the DEVICE_TOKEN key; on error it only logs, so any token already cached stays unchanged.
 */
package unnamed;

import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo;
import vn.com.cyretro.wesign.common.LogUtil;
import vn.com.cyretro.wesign.common.MISACache;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.network.notification.NotificationService;

public class RegisterDeviceTokenCallback implements HandlerCallServiceWrapper.ICallbackError {

    public final String deviceToken;

    /**
     * The service argument is not stored; only the token is kept, for use in `Success`.
     */
    public RegisterDeviceTokenCallback(
        NotificationService service,
        String deviceToken) {
        this.deviceToken = deviceToken;
    }

    @Override
    public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {
        LogUtil.d("devuser", "Lỗi register device token");
    }

    @Override
    public void Success(Object creator) {
        LogUtil.d("devuser", "Register device token success!!");
        MISACache.getInstance().putString("DEVICE_TOKEN", deviceToken);
    }
}
