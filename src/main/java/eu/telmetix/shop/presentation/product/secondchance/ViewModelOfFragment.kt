/*
 * Returns the FragmentOwner's fragment as a ViewModelStoreOwner, asking the owner on each call.
 */
package eu.telmetix.shop.presentation.product.secondchance

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOfFragment(val ownerProducer: FragmentOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
