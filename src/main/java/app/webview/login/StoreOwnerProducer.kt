package app.webview.login

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Calls the supplier on every invoke, so the owner is never cached here.
 */
class StoreOwnerProducer(private val storeOwnerProvider: () -> ViewModelStoreOwner): () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return storeOwnerProvider()
    }
}
