/*
 * Adapts an untyped owner supplier to ViewModelStoreOwner; the cast throws if the supplied object
 * is null or of another type.
 */
package eu.telmetix.shop.presentation.overlay.crosssell

import androidx.lifecycle.ViewModelStoreOwner

class CrossSellOwnerProvider(private val owner: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = owner.invoke() as ViewModelStoreOwner
}
