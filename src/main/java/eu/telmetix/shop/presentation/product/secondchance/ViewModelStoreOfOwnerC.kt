/*
 * Gives back the ViewModelStore of a lazily resolved owner, forcing the Lazy on the first call.
 */
package eu.telmetix.shop.presentation.product.secondchance

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOfOwnerC(val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
