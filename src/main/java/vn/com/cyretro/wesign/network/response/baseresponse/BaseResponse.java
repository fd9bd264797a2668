package vn.com.cyretro.wesign.network.response.baseresponse;

/**
 * Base of the e-signature answers that carry their fields at the top level.
 */
public class BaseResponse {
}
