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
}
