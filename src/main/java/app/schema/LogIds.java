package app.schema;

/**
 * Names of the log id values; ids start at {@link #BASE_ID}.
 */
public final class LogIds {
    public static final int BASE_ID = 1;

    public static final String[] NAMES = new String[] {
        "DEBUG_LOG_ID_MAPPING"
    };

    public static String nameOf(int id1Based) {
        // Ids outside 1..NAMES.length throw ArrayIndexOutOfBoundsException.
        return NAMES[id1Based - BASE_ID];
    }
}
