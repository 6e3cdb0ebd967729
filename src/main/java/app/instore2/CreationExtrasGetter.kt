/*
 * Supplies ViewModel creation extras from a lazily resolved store owner. The owner is read only
 * when this is invoked, and CreationExtras.Empty is returned when the owner has no default
 * factory.
 */
package app.instore2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasGetter(private val viewModelLazy: Lazy<ViewModelStoreOwner>) : (() -> CreationExtras) {
    override fun invoke() = viewModelLazy.value.let {
        if (it is HasDefaultViewModelProviderFactory) {
            it.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
