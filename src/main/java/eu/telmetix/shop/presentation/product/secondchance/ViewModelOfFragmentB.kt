/*
 * Supplies the fragment from a FragmentOwnerB as the store owner, fetched anew per call.
 */
package eu.telmetix.shop.presentation.product.secondchance

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOfFragmentB(val ownerProducer: FragmentOwnerB) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
