/*
 * Appends a long and then a separator char to the builder, changing it in place, and returns its
 * whole contents; e.g. a builder holding "a" with 42 and ':' gives "a42:".
 */
package app.host;

public final class LongCharAppender {
    public static String appendLongAndChar(StringBuilder builder, long value, char separator) {
        builder.append(value);
        builder.append(separator);
        return builder.toString();
    }
}
