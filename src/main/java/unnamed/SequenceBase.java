package unnamed;

/**
 * Base class of SequenceCounter, which adds the counter; it holds nothing itself.
 */
public class SequenceBase {
}
