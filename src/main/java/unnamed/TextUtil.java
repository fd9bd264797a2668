package unnamed;

/**
 * Starts the string builders of the event classes' toString.
 */
public final class TextUtil {
    private TextUtil() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
