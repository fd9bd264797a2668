package vn.com.cyretro.wesign.network.response;

/**
 * The platform's answer envelope: code 0 is success, 99 an error told apart by subCode.
 */
public class BaseResponse<T> {
    public int code;
    public int subCode;
    public boolean success;
    public T data;
}
