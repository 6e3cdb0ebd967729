/*
 * Supplies view-model creation extras from the host activity's defaults at each call, so it throws
 * while the fragment is detached.
 */
package eu.telmetix.shop.presentation.overlay.crosssell

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class CrossSellActivityExtrasProvider(
    extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = fragment.requireActivity().defaultViewModelCreationExtras
}
