/*
 * Resolves creation extras from a lazily obtained owner. Owners with a default view-model factory
 * give their default extras, and any other owner gives empty extras.
 */
package eu.telmetix.shop.presentation.overlay.crosssell

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CrossSellCreationExtrasLookup(
    extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * Reading owner.value may resolve the lazy owner here, so the owner is looked up only once
     * extras are asked for.
     */
    override fun invoke(): CreationExtras = when (val o = owner.value) {
        is HasDefaultViewModelProviderFactory -> o.defaultViewModelCreationExtras ?: CreationExtras.Empty
        else -> CreationExtras.Empty
    }
}
