// Stand-in for Sceneform UX's GesturePointersUtility (com.google.ar.sceneform.ux:sceneform-ux, which no registry serves;
// see README "Stand-ins"): tracks the pointers that gestures hold, with the display's metrics.
package com.google.ar.sceneform.ux;

import android.util.DisplayMetrics;

public class GesturePointersUtility {
    private final DisplayMetrics displayMetrics;

    public GesturePointersUtility(DisplayMetrics displayMetrics) {
        this.displayMetrics = displayMetrics;
    }

    public DisplayMetrics getDisplayMetrics() {
        return displayMetrics;
    }

    /** A length on the display in pixels (at the display's density, or the baseline 160 dpi without one). */
    public float inchesToPixels(float inches) {
        return inches * (displayMetrics != null && displayMetrics.xdpi > 0 ? displayMetrics.xdpi : DisplayMetrics.DENSITY_DEFAULT);
    }
}
