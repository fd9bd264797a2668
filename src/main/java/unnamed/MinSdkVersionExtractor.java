package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.google.firebase.platforminfo.LibraryVersionComponent;

public final class MinSdkVersionExtractor implements LibraryVersionComponent.VersionExtractor {
    public static final MinSdkVersionExtractor instance = new MinSdkVersionExtractor();

    /**
     * The argument must be a Context. Yields minSdkVersion as decimal text, e.g. 21 gives "21";
     * empty string when there is no ApplicationInfo or the platform level is below 24.
     */
    @Override
    public final String extract(Object obj) {
        ApplicationInfo applicationInfo = ((Context) obj).getApplicationInfo();
        if (applicationInfo == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return "";
        }
        return String.valueOf(applicationInfo.minSdkVersion);
    }
}
