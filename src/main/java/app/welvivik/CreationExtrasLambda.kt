/*
 * Supplies creation extras from a lazily resolved owner, using the owner's default extras when it
 * implements HasDefaultViewModelProviderFactory and CreationExtras.Empty otherwise; the owner
 * resolves on the first invoke.
 */
package app.welvivik

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasLambda(private val lazyOwner: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    override fun invoke() = (lazyOwner.value as? HasDefaultViewModelProviderFactory)
        ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
