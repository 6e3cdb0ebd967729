package res;

import eu.telmetix.shop.R;

/**
 * Styleable attribute arrays, read by position.
 */
public final class Styleables {
    /**
     * 0 is the tint of the icons, 1 the background colour.
     */
    public static final int[] ToolbarMolecule = new int[]{
            R.attr.toolbarIconColor,
            R.attr.toolbarMoleculeBackground,
    };
}
