/*
 * Casts whatever the wrapped provider returns to a ViewModelStoreOwner, throwing
 * ClassCastException if it is not one.
 */
package eu.telmetix.shop.sinterklaaas.uploadphoto.presentation

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val provider: () -> Any,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = provider() as ViewModelStoreOwner
}
