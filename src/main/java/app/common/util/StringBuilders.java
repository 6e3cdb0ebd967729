/*
 * Starts a new StringBuilder holding str; a null str appends the text "null".
 */
package app.common.util;

public final class StringBuilders {
    public static StringBuilder newBuilder(String str) {
        return new StringBuilder().append(str);
    }
}
