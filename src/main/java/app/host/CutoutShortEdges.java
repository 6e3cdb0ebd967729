/*
 * Static helper that writes cutout mode 1 into the given window layout params, changing them in
 * place.
 */
package app.host;

import android.view.WindowManager;

public final class CutoutShortEdges {
    public static void applyShortEdgesCutout(WindowManager.LayoutParams params) {
        params.layoutInDisplayCutoutMode = 1; // LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }
}
