package app.ui.confetti

import android.view.Window
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import extensions.isLightMode

/**
 * Gives a dialog fragment's own window the status bar icons of the app's theme: dark icons in the
 * light theme and light ones in the dark theme, as the activity's window has them.
 */
fun Window.setUpDialogFragment(fragment: Fragment) {
    WindowCompat.getInsetsController(this, decorView).isAppearanceLightStatusBars = fragment.isLightMode
}
