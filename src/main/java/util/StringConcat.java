/*
 * Static string-joining helper. A null text or value becomes "null", as it does with the +
 * operator.
 */
package util;

/**
 * Joins a text and a value into one string, as the + operator on strings does.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String text, Object value) {
        return text + value;
    }
}
