/*
 * Builds the view model through the assisted Dagger factory, using the fragment's productId
 * argument whatever modelClass is requested.
 */
package eu.telmetix.shop.augmentedreality.loading

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ArLoadingViewModelFactory(val fragment: ArLoadingFragment) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = with(fragment) {
        viewModelFactory.create(args.productId) as T
    }
}
