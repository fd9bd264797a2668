package vn.com.cyretro.wesign.event;

import vn.com.cyretro.wesign.common.CommonEnum;

/**
 * Posted when a request fails for the whole app: no internet, or the session is no longer valid.
 */
public class EventError {
    public CommonEnum.StatusCodeApi statusCode;

    public EventError(CommonEnum.StatusCodeApi statusCode) {
        this.statusCode = statusCode;
    }

    public CommonEnum.StatusCodeApi getStatusCode() {
        return statusCode;
    }
}
