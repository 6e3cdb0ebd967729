/*
 * Joins prefix, value and suffix in that order; a null prefix makes the StringBuilder constructor
 * throw.
 */
package app.functions2;

public final class Strings {
    public static String concat(String prefix, String value, String suffix) {

        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb.toString();

    }
}
