/*
 * Gives Firebase's library version reporting the app's target SDK level as a string, read from the
 * given Context's application info, or an empty string when that info is null.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.google.firebase.platforminfo.LibraryVersionComponent;

public final class TargetSdkVersionExtractor implements LibraryVersionComponent.VersionExtractor {
  public static final TargetSdkVersionExtractor INSTANCE = new TargetSdkVersionExtractor();

  @Override
  public String extract(Object context) {
    ApplicationInfo appInfo = ((Context) context).getApplicationInfo();
    if (appInfo != null) {
      return String.valueOf(appInfo.targetSdkVersion);
    }
    return "";
  }
}
