/*
 * Supplies view model creation extras taken from a store owner that is resolved lazily.
 */
package eu.telmetix.shop.presentation.product.secondchance

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class DefaultCreationExtrasOfOwner(val owner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    /**
     * Reading owner.value resolves the lazy owner; an owner without a default factory yields
     * CreationExtras.Empty instead.
     */
    override fun invoke(): CreationExtras =
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
