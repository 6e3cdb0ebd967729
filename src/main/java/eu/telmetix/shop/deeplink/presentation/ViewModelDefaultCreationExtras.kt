/*
 * Supplies view-model creation extras on demand: each call reads the owner from viewModelLazy,
 * resolving it on first access, and returns that owner's default extras.
 */
package eu.telmetix.shop.deeplink.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

internal class ViewModelDefaultCreationExtras(
    val viewModelLazy: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val owner = viewModelLazy.value
        // Falls back to empty extras when the owner provides no defaults.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
