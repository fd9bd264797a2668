/*
 * Holds one immutable boolean and derives its hash code from a one-element array containing it.
 */
package unnamed;

import java.util.Arrays;

public class BooleanValue {
    public final boolean value;

    public BooleanValue(boolean value) {
        this.value = value;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.value});
    }
}
