/*
 * Supplies the fragment's arguments bundle to a lazy consumer, failing with IllegalStateException
 * when the fragment has no arguments.
 */
package eu.telmetix.shop.presentation.overlay.crosssell

import android.os.Bundle
import androidx.fragment.app.Fragment

class CrossSellArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment ${fragment.toString()} has null arguments")
}
