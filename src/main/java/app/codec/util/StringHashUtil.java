/*
 * String-building helpers that append onto a caller's builder and return its full text.
 */
package app.codec.util;

public final class StringHashUtil {
    public static String appendStringAndInt(int value, String str, StringBuilder sb) {
        sb.append(str);
        sb.append(value);
        // Example: a builder already holding "x=", str "a" and value 5 returns "x=a5"; the builder
        // keeps the appended text.
        return sb.toString();
    }

    public static String appendTwoStrings(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        // Both strings are appended in argument order onto any existing contents.
        return sb.toString();
    }

    public static void hashIntegers(int first, int second, int third) {
        Integer.hashCode(first);
        Integer.hashCode(second);
        Integer.hashCode(third);
    }
}
