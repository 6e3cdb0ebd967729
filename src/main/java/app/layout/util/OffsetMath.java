/*
 * Returns value times scale plus offset plus padding, so 3, 4, 2 and 1 give 15.
 */
package app.layout.util;

public final class OffsetMath {
    public static int scaledSum(int value, int scale, int offset, int padding) {
        return (value * scale) + offset + padding;
    }
}
