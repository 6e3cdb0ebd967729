/*
 * Adapts the fragment's viewModelFactory to ViewModelProvider.Factory and builds from the
 * fragment's productId, whatever modelClass is requested.
 */
package eu.telmetix.shop.producthub.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class RenbeBexViewModelFactory(private val fragment: RenbeBexFragment) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return fragment.viewModelFactory.create(fragment.args.productId) as T
    }
}
