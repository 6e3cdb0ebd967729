/*
 * Returns the owner's view model store, resolving the lazy owner on the first call.
 */
package eu.telmetix.shop.sinterklaaas.uploadphoto.presentation

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    owner: Lazy<ViewModelStoreOwner>,
) : () -> Any {
    private val owner = owner
    override fun invoke(): Any {
        return owner.value.viewModelStore
    }
}
