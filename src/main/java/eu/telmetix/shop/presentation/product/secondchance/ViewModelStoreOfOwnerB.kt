/*
 * Fetches the view model store from an owner behind a Lazy, resolving that owner on first use.
 */
package eu.telmetix.shop.presentation.product.secondchance

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOfOwnerB(val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
