/*
 * Concatenates prefix, number and suffix; for example, 5, "x" and "s" give "x5s".
 */
package app.util.actions;

public final class TextUtils2 {
    public static StringBuilder buildLabel(long number, String prefix, String suffix) {
        return new StringBuilder(prefix).append(number).append(suffix);
    }
}
