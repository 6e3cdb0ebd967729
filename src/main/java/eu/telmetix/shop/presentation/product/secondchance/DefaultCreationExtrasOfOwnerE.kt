/*
 * Produces creation extras for view model construction from a store owner held behind a Lazy.
 */
package eu.telmetix.shop.presentation.product.secondchance

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class DefaultCreationExtrasOfOwnerE(val owner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    /**
     * Accessing owner.value forces the lazy; an owner lacking a default factory gets
     * CreationExtras.Empty.
     */
    override fun invoke(): CreationExtras =
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
