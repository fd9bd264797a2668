/*
 * Orders Crashlytics custom attributes by the natural String order of their keys, using one shared
 * instance that holds no state.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.util.Comparator;

/**
 * Compares {@link CrashlyticsReport.CustomAttribute} by key.
 */
public final class AttributeKeyComparator implements Comparator<CrashlyticsReport.CustomAttribute> {
    public static final AttributeKeyComparator INSTANCE = new AttributeKeyComparator();

    @Override
    public int compare(CrashlyticsReport.CustomAttribute first, CrashlyticsReport.CustomAttribute second) {
        // Ordering is case-sensitive and lexicographic, so "B" sorts before "a"; a null key on
        // either side throws NullPointerException.
        return first.getKey().compareTo(second.getKey());
    }
}
