/*
 * Holds two static arrays of attribute ids, one for the banner and one for the modal.
 */
package app.banner;

/** Styleable attribute id arrays. */
public final class ThemeAttributes {
    public static final int[] bannerAttributes = new int[]{
            16842927,
            16842948
    };

    public static final int[] modalAttributes = new int[]{
            16842931,
            16842996,
            16842997,
            2130969740,
            2130969741,
    };
}
