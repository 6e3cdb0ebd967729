/*
 * Supplies ViewModel creation extras from a lazily resolved store owner. The owner is resolved
 * only on first invoke.
 */
package app.webview.login

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(private val extrasOwnerProvider: Lazy<ViewModelStoreOwner>): () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasOwner: ViewModelStoreOwner = extrasOwnerProvider.value
        // Owners with a default factory give their own default extras, and any other owner gives
        // empty extras.
        return if (extrasOwner is HasDefaultViewModelProviderFactory) {
            extrasOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
