/*
 * Filename filter, shared as one instance, that accepts names starting with the case-sensitive
 * prefix "event" and ignores the directory.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class EventFileFilter implements FilenameFilter {
    public static final EventFileFilter INSTANCE = new EventFileFilter();

    @Override
    public final boolean accept(File file, String name) {
        return name.startsWith("event");
    }
}
