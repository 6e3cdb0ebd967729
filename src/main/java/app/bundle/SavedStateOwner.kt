package app.bundle

import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry

/**
 * A [LifecycleOwner] that provides a [SavedStateRegistry].
 */
interface SavedStateOwner : LifecycleOwner {

    /**
     * Returns the [SavedStateRegistry] associated with this saved state registry owner.
     */
    val savedStateRegistry: SavedStateRegistry
}
