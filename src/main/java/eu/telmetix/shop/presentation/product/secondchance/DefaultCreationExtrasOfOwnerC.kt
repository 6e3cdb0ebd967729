/*
 * Yields the default creation extras of a lazily supplied store owner for view model construction.
 */
package eu.telmetix.shop.presentation.product.secondchance

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class DefaultCreationExtrasOfOwnerC(val owner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    /**
     * The safe cast means an owner without default extras produces CreationExtras.Empty, never a
     * cast exception.
     */
    override fun invoke(): CreationExtras =
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
