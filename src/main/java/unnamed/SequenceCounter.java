/*
 * Extends SequenceBase with an atomic long counter that starts at zero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public class SequenceCounter extends SequenceBase {
    public final AtomicLong counter;
    public SequenceCounter() {
        counter = new AtomicLong();
    }
}
