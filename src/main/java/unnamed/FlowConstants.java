/*
 * The default flow concurrency is 16, unless the system property
 * kotlinx.coroutines.flow.defaultConcurrency sets a value between 1 and Integer.MAX_VALUE.
 */
package unnamed;

import kotlinx.coroutines.internal.SystemPropsKt;

public final class FlowConstants {
    public static final int DEFAULT_CONCURRENCY = SystemPropsKt.systemProp("kotlinx.coroutines.flow.defaultConcurrency", 16, 1, Integer.MAX_VALUE);
}
