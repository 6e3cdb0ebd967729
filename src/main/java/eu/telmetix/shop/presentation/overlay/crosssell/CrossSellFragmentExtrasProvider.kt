/*
 * Supplies creation extras from the host activity, not the fragment itself, read on each call;
 * requireActivity throws while the fragment is detached.
 */
package eu.telmetix.shop.presentation.overlay.crosssell

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class CrossSellFragmentExtrasProvider(
    extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = fragment.requireActivity().defaultViewModelCreationExtras
}
