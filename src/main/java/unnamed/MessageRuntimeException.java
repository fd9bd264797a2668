/*
 * Unchecked exception that carries only a message, which may be null.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class MessageRuntimeException extends RuntimeException {
    public MessageRuntimeException(@Nullable String str) {
        super(str);
    }
}
