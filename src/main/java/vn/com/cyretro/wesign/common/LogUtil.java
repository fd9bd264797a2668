/*
 * Logging helpers with empty bodies, so every call does nothing.
 */
package vn.com.cyretro.wesign.common;

public class LogUtil {
    public static void d(String tag, String message) {
    }

    public static void e(String tag, String message) {
    }

    public static void i(String tag, String message) {
    }
}
