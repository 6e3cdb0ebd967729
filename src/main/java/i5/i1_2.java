package i5;

import android.view.Window;

import androidx.core.view.WindowCompat;

/**
 * i5.i1_2 is AndroidX Core's WindowCompat: a(window, decorFitsSystemWindows) is
 * setDecorFitsSystemWindows.
 */
public final class i1_2 {
    private i1_2() {
    }

    public static void a(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
