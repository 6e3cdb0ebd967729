/*
 * Turns a SheetReference into a ViewModelStoreOwner supplier by invoking it and casting the
 * result.
 */
package eu.telmetix.shop.augmentedreality.session.tvsizes

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProvider(private val reference: SheetReference) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return reference.invoke() as ViewModelStoreOwner
    }
}
