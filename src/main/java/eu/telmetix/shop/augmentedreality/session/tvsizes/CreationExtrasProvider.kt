/*
 * Supplies ViewModel creation extras from a lazily resolved owner, and falls back to empty extras
 * when that owner has no default factory.
 */
package eu.telmetix.shop.augmentedreality.session.tvsizes

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(private val reference: Lazy<*>) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Reading reference.value resolves the lazy, and the hard cast throws if the value is not
        // a ViewModelStoreOwner.
        return ((reference.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
