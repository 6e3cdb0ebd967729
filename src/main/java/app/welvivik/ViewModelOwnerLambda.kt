package app.welvivik

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Wraps a function that returns a ViewModelStoreOwner and calls it again on every invoke.
 */
class ViewModelOwnerLambda(private val viewModelStoreOwner: () -> ViewModelStoreOwner) : Function0<ViewModelStoreOwner> {
    override fun invoke() = viewModelStoreOwner()
}
