/*
 * Builds strings through StringBuilder; builderOf and concat are both chained onto builder.
 */
package text;

/**
 * String joining helpers: a StringBuilder started with given text, to be appended to by the caller,
 * and a plain two-part concatenation.
 */
public final class StringUtil {

    private StringUtil() {
    }

    public static StringBuilder builder(String start) {
        // String.valueOf turns a null start into the text "null" instead of throwing, and append
        // does the same for a null second argument. Example: concat(null, "x") gives "nullx".
        return new StringBuilder(String.valueOf(start));
    }

    public static StringBuilder builderOf(String first, String second) {
        return builder(first).append(second);
    }

    public static String concat(String first, String second) {
        return builderOf(first, second).toString();
    }
}
