/*
 * Holds two public static int arrays of fixed values.
 */
package app.mainscreen;

public final class ThemeAttrs {
    public static final int[] attrs = {2130969368, 2130969372, 2130969985, 2130969986};
    public static final int[] extraAttrs = {2130970298};
}
