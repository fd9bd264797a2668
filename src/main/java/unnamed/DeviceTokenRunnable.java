package unnamed;

import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.network.base.ApiClientServiceWrapper;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.network.request.APIService;
import vn.com.cyretro.wesign.network.request.PathService;
import vn.com.cyretro.wesign.network.response.BaseResponse;

/**
 * Unregisters this device's push token for the user who logs out (background thread of
 * MISACommon.unrRegisterDeviceToken). The device id is read when the task is made, before the
 * session is cleared.
 */
public final class DeviceTokenRunnable implements Runnable {
    public final String userId;
    public final String deviceId;

    public DeviceTokenRunnable(String userId) {
        this.userId = userId;
        this.deviceId = MISACommon.getDeviceId();
    }

    @Override
    public void run() {
        APIService service = ApiClientServiceWrapper.newInstance("", PathService.BASE_PLATFORM_API_URL + PathService.SUB_PATH_NOTIFY_PLATFORM).createService(APIService.class);
        new HandlerCallServiceWrapper<BaseResponse<Object>>().handlerCall(service.unRegisterDeviceToken(userId, deviceId));
    }
}
