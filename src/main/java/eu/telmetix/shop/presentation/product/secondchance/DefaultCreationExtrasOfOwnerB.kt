/*
 * Provides view model creation extras from a store owner that is only resolved when first needed.
 */
package eu.telmetix.shop.presentation.product.secondchance

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class DefaultCreationExtrasOfOwnerB(val owner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    /**
     * Owners that do not implement HasDefaultViewModelProviderFactory fall back to
     * CreationExtras.Empty rather than failing.
     */
    override fun invoke(): CreationExtras =
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
