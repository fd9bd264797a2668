package vn.com.cyretro.wesign;

/**
 * What the Android build would generate for the app: its application id (the manifest package).
 */
public final class BuildConfig {
    public static final String APPLICATION_ID = "vn.com.cyretro.wesign";

    private BuildConfig() {
    }
}
