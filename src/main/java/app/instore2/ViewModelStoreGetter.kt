/*
 * Returns the owner's ViewModelStore, resolving the lazy owner on first call rather than at
 * construction.
 */
package app.instore2

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreGetter(private val viewModelLazy: Lazy<ViewModelStoreOwner>) : (() -> ViewModelStore) {
    override fun invoke() = viewModelLazy.value.viewModelStore
}
