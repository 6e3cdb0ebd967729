/*
 * Attaches a saved-state registry action to its owner and observes the owner's lifecycle through a
 * RestarterObserver. register must run while the owner's lifecycle is still INITIALIZED and may
 * succeed only once.
 */
package savedstate

import android.os.Bundle

import androidx.lifecycle.Lifecycle

import app.bundle.LifecycleAction
import app.bundle.SavedStateOwner

import textutil.SavedStateController

class SavedStateRestarter(
    private val owner: SavedStateOwner,
    private val registry: LifecycleAction
) {

    private val controller: SavedStateController = SavedStateController()
    private val providers = mutableMapOf<String, SavedStateProvider>()
    private var attached = false
    private var restored = false
    private var restoredState: Bundle? = null
    private var allowRestore = true

    fun register() {
        check(owner.getLifecycle().currentState == Lifecycle.State.INITIALIZED) {
            "Restarter must be created only during owner's initialization stage"
        }

        check(!attached) { "SavedStateRegistry was already attached." }
        registry.performAttach()

        owner.getLifecycle().addObserver(RestarterObserver(this))
        // The flag is set only after attach and observer registration both complete. If either
        // throws, a later register call is not rejected as already attached.
        attached = true
    }
}
