package eu.telmetix.shop.presentation.elnono

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class FragmentViewModelFactory(
    private val fragment: ElnoNoFragment
) : ViewModelProvider.Factory {

    /**
     * Ignores modelClass and always builds a ElnoNoViewModel; the unchecked cast only
     * holds because this factory is used for that type alone.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return fragment.viewModelFactory.create(
            listOfProductIds = fragment.navArgs.wishList.productIds,
            sharerFirstName = fragment.navArgs.wishList.owner
        )
            .let { it as T }
    }
}
