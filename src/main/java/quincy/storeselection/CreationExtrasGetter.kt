/*
 * Supplies CreationExtras for a lazily resolved owner: its default extras when it has a default
 * factory, else empty extras.
 */
package quincy.storeselection

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasGetter(private val owner: Lazy<ViewModelStoreOwner>) :
    () -> CreationExtras {
    /**
     * Reading owner.value resolves the lazy owner on first call.
     */
    override fun invoke() =
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
