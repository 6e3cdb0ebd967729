/*
 * Gives the ViewModelStore of a lazily resolved owner, so the owner is looked up on first use
 * rather than at construction.
 */
package eu.telmetix.shop.presentation.overlay.crosssell

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class CrossSellViewModelStoreLookup(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
