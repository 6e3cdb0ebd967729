/*
 * Gives view model creation extras drawn from a lazily supplied owner, resolving it on each read.
 */
package eu.telmetix.shop.presentation.product.secondchance

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class DefaultCreationExtrasOfOwnerD(val owner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    /**
     * If the resolved owner has no default factory, CreationExtras.Empty is returned as the
     * fallback.
     */
    override fun invoke(): CreationExtras =
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
