/*
 * Groups the int arrays of attribute ids that styled views read by position. Each element's place
 * in its array is the key for its value, so inserting an id shifts the index of every later entry.
 * The first twelve arrays hold literal numeric ids. The four at the end list generated R.attr ids
 * or the platform text attribute.
 */
package app.attributes;

import eu.telmetix.shop.R;

/**
 * Styleable attribute id arrays.
 */
public final class AttributeIds {

    /**
     * Every literal array below lists its ids in ascending numeric order; keep that order when
     * adding an id, and update every reader whose position moves.
     */
    public static final int[] cardAttributes = new int[]{
            2130969447,
            2130970354,
    };
    public static final int[] buttonAttributes = new int[]{
            2130968854,
            2130968855,
            2130968856,
    };
    public static final int[] chipAttributes = new int[]{
            2130968655,
    };
    public static final int[] dividerAttributes = new int[]{
            2130969289,
            2130970001,
            2130970060,
    };
    public static final int[] rowAttributes = new int[]{
            2130969409,
            2130969410,
    };
    /**
     * Seven entries, so positions 0 through 6 are valid; the ids run consecutively, one apart.
     */
    public static final int[] sliderAttributes = new int[]{
            2130969411,
            2130969412,
            2130969413,
            2130969414,
            2130969415,
            2130969416,
            2130969417,
    };
    public static final int[] toggleAttributes = new int[]{
            2130969385,
            2130970049,
            2130970052,
    };
    public static final int[] badgeAttributes = new int[]{
            2130970250,
    };
    public static final int[] tooltipAttributes = new int[]{
            2130969987,
    };
    /**
     * Also seven consecutive ids, read at positions 0 through 6.
     */
    public static final int[] iconAttributes = new int[]{
            2130969821,
            2130969822,
            2130969823,
            2130969824,
            2130969825,
            2130969826,
            2130969827,
    };
    public static final int[] spinnerAttributes = new int[]{
            2130969839,
    };
    public static final int[] tabAttributes = new int[]{
            2130970252,
            2130970253,
    };
    /**
     * Read by position: 0 is the inverted flag, 1 the show-text flag.
     */
    public static final int[] busLoaderAtom = new int[]{
            R.attr.busLoaderInverted,
            R.attr.busLoaderShowText,
    };
    /**
     * Single entry, so the animate flag is read at position 0 and there is no other valid
     * position.
     */
    public static final int[] loaderAtom = new int[]{
            R.attr.loaderAnimate,
    };
    /**
     * Read by position: 0 is the fact text, 1 the slogan text, 2 the style.
     */
    public static final int[] factSlogan = new int[]{
            R.attr.factSloganFact,
            R.attr.factSloganSlogan,
            R.attr.factSloganStyle,
    };
    /**
     * Read by position: 0 is the link text.
     */
    public static final int[] ctaLinkAtom = new int[]{
            android.R.attr.text,
    };
}
