package unnamed;

import java.io.Serializable;

/**
 * Holds a pair of ints. The first constructor argument is not used.
 */
public class IntSpan implements Serializable {
    public int start;
    public int end;

    /**
     * left is stored as start and right as end, and their order is not checked.
     */
    public IntSpan(int ignored, int left, int right) {
        this.start = left;
        this.end = right;
    }
}
