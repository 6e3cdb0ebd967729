package app.welvivik

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the viewModelStore of a lazily resolved owner, resolving the owner on the first invoke.
 */
class ViewModelStoreLambda(private val lazyOwner: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke() = lazyOwner.value.viewModelStore
}
