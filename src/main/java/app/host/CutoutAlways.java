/*
 * Static helper that writes cutout mode 3 into the given window layout params, changing them in
 * place.
 */
package app.host;

import android.view.WindowManager;

public final class CutoutAlways {
    public static void applyAlwaysCutout(WindowManager.LayoutParams params) {
        params.layoutInDisplayCutoutMode = 3; // LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
    }
}
