/*
 * Returns the host activity's ViewModelStore, not the fragment's own, so stored view models are
 * scoped to the activity.
 */
package eu.telmetix.shop.presentation.overlay.crosssell

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class CrossSellFragmentStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
