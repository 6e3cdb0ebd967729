/*
 * Returns the ViewModelStore of a lazily supplied owner; the first access makes the Lazy resolve
 * it.
 */
package eu.telmetix.shop.presentation.product.secondchance

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOfOwner(val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
