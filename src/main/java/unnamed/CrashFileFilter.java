/*
 * Shared, stateless filename filter for directory listings; it decides by the name's prefix alone
 * and ignores the parent directory argument.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CrashlyticsController;

import java.io.File;
import java.io.FilenameFilter;

public final class CrashFileFilter implements FilenameFilter {
   public static final CrashFileFilter INSTANCE = new CrashFileFilter();

   // Accepts files whose name starts with ".ae"
   @Override
   public final boolean accept(File file, String filename) {
      String crashType = CrashlyticsController.FIREBASE_CRASH_TYPE;
      return filename.startsWith(".ae");
   }
}
