package extensions

import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment

/**
 * Keeps the screen on and shows the fragment's window immersive: full screen, with the status and
 * navigation bars hidden until the user swipes them in.
 */
@Suppress("DEPRECATION")
fun Fragment.justKeepScreenOnImmersive() {
    val window = requireActivity().window
    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
        View.SYSTEM_UI_FLAG_FULLSCREEN
}
