package i5;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * i5.v0_2 is AndroidX Core's ViewCompat: c(view, insets) is dispatchApplyWindowInsets; its d_2 holds
 * setOnApplyWindowInsetsListener (n), getTranslationZ (g) and setTranslationZ (p).
 */
public final class v0_2 {
    private v0_2() {
    }

    public static WindowInsetsCompat c(View view, WindowInsetsCompat insets) {
        return ViewCompat.dispatchApplyWindowInsets(view, insets);
    }

    public static final class d_2 {
        private d_2() {
        }

        public static void n(View view, OnApplyWindowInsetsListener listener) {
            ViewCompat.setOnApplyWindowInsetsListener(view, listener);
        }

        public static float g(View view) {
            return ViewCompat.getTranslationZ(view);
        }

        public static void p(View view, float translationZ) {
            ViewCompat.setTranslationZ(view, translationZ);
        }
    }
}
