package app.compose.screen

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner

// Removes the observer from the owner's lifecycle when the effect leaves the composition
class LifecycleObserverHandle(
    val owner: LifecycleOwner,
    val observer: ViewModelStateObserver,
) : DisposableEffectResult {

    /**
     * Called when the effect leaves the composition or its key changes, so the observer never
     * outlives it.
     */
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
