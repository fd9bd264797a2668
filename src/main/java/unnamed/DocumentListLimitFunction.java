/*
 * Kotlin no-argument function, held as one shared instance, whose invoke always returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DocumentListLimitFunction implements Function0 {
    public static final DocumentListLimitFunction INSTANCE = new DocumentListLimitFunction();

    @Override
    public final Object invoke() {
        return null;
    }
}
