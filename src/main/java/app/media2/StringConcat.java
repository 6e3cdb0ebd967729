/*
 * Builds prefix followed by value's decimal digits, e.g. appendLong(42, "id=") gives "id=42".
 */
package app.media2;

public final class StringConcat {
    public static String appendLong(long value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }
}
