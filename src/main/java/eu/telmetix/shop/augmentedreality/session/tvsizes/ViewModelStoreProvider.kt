/*
 * Reads the lazy reference on each call and returns its ViewModelStore, throwing if the value is
 * not a ViewModelStoreOwner.
 */
package eu.telmetix.shop.augmentedreality.session.tvsizes

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(private val reference: Lazy<*>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return (reference.value as ViewModelStoreOwner).viewModelStore
    }
}
