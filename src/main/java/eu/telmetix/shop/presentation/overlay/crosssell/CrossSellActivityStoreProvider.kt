/*
 * Hands out the host activity's ViewModelStore, so view models kept through it are scoped to the
 * activity rather than the fragment.
 */
package eu.telmetix.shop.presentation.overlay.crosssell

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class CrossSellActivityStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
