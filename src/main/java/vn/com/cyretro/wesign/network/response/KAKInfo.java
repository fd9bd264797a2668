package vn.com.cyretro.wesign.network.response;

/**
 * The key authorize key of one remote-signing certificate, kept on the device.
 */
public class KAKInfo {
    public String UId;
    public String CertId;
    public String KeyAuthorizeKey;
}
