/*
 * Ignores the requested model class and delegates to the fragment's own viewModelFactory. It
 * passes the nav-arg product id, the subscription-search flag and the productInfoSource value cast
 * to SecondChanceProductBlocksHandler.
 */
package app.secondchance.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import eu.telmetix.shop.presentation.product.secondchance.SecondChanceFragment

class SecondChanceViewModelFactory(
    private val fragment: SecondChanceFragment
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return fragment.viewModelFactory.create(fragment.navArgs.secondChanceProductId, fragment.navArgs.isFromSubscriptionSearchResult, fragment.productInfoSource.value as SecondChanceProductBlocksHandler) as T
        }
}
