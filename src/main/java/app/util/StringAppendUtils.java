/*
 * Appends four strings in order to the caller's StringBuilder; one variant also returns the
 * builder's contents.
 */
package app.util;

public final class StringAppendUtils {

    public static String appendAndGet(StringBuilder sb, String first, String second, String third, String fourth) {
        // A null argument is appended as the text "null". The returned string also includes
        // whatever the builder already held.
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
        return sb.toString();
    }

    public static void appendAll(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
    }
}
