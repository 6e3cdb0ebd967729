/*
 * Two styleable id arrays, with two and seven entries in ascending order; each id's index in its
 * array is its lookup position.
 */
package app.resources.attributes;

/** Styleable attribute id arrays. */
public final class AttributeIds {
    public static final int[] pairAttrs = {2130969521, 2130970054};
    public static final int[] sheetAttrs =
            {
                    16842931,
                    2130969540,
                    2130969541,
                    2130969542,
                    2130969591,
                    2130969604,
                    2130969605
            };
}
