/*
 * Appends s and then c to the caller's builder and returns the builder's whole text, including any
 * earlier content.
 */
package app.functions2;

public final class StringBuilders {
    public static String append(final StringBuilder sb, String s, char c) {

        sb.append(s);
        sb.append(c);
        return sb.toString();
    }
}
