package eu.telmetix.shop.sinterklaaas.uploadphoto.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// The owner producer is accepted but not used; the extras come from the lazily resolved owner.
class CreationExtrasProvider(
    ownerProvider: () -> Any,
    owner: Lazy<ViewModelStoreOwner>,
) : () -> Any {
    private val owner = owner
    override fun invoke(): Any {
        // Owners without a default factory get CreationExtras.Empty instead of null, so callers
        // always receive extras.
        return (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
