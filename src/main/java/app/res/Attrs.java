/*
 * Holds one shared table of thirteen attribute ids, built once when the class loads.
 */
package app.res;

public final class Attrs {
    public static final int[] attrIds;

    static {
        int[] iArr = {16843071, 16843072, 2130968764, 2130968765, 2130968766, 2130968768, 2130968769,
                2130968770, 2130969127, 2130969128, 2130969130, 2130969131, 2130969133};
        attrIds = iArr;
    }
}
