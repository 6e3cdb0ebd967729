package app.annotatedtext

import android.view.View
import androidx.compose.runtime.DisposableEffectResult

/**
 * Removes the global layout listener from the view when disposed.
 */
class LayoutListenerHandle(
    val view: View,
    val listener: LayoutListener
) :
    DisposableEffectResult {
    /**
     * Must run when the effect leaves composition, or the listener keeps the view tree observer
     * holding onto it.
     */
    override fun dispose() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }
}
