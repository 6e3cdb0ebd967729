/*
 * Exposes the fragment produced by a FragmentOwnerC as a ViewModelStoreOwner on every invocation.
 */
package eu.telmetix.shop.presentation.product.secondchance

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOfFragmentC(val ownerProducer: FragmentOwnerC) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
