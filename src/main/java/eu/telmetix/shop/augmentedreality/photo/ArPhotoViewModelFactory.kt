/*
 * Builds the AR photo view model from the fragment's injected factory and its nav arguments.
 */
package eu.telmetix.shop.augmentedreality.photo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ArPhotoViewModelFactory(private val fragment: ArPhotoFragment) : ViewModelProvider.Factory {
    /**
     * Reads the fragment's fields at creation time; the unchecked cast assumes the requested class
     * is the view model's type.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val factory = fragment.viewModelFactory
        val args = fragment.args

        return factory.create(args.shopArAppointmentId, args.message) as T
    }
}
