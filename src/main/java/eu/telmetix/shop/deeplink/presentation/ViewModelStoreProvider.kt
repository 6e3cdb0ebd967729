/*
 * Supplies the ViewModelStore of the owner held by viewModelLazy, resolving that owner on the
 * first call and reading its store on every call.
 */
package eu.telmetix.shop.deeplink.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

internal class ViewModelStoreProvider(
    val viewModelLazy: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return viewModelLazy.value.viewModelStore
    }
}
