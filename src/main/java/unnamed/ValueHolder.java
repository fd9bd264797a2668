/*
 * Immutable holder for a single nullable value of any type, exposed as a public field.
 */
package unnamed;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.Nullable;

public final class ValueHolder {
    @JvmField
    @Nullable
    public final Object value;

    public ValueHolder(@Nullable Object t) {
        this.value = t;
    }
}
