/*
 * Reads the fragment out of its FragmentHolderB each time it is invoked.
 */
package eu.telmetix.shop.presentation.product.secondchance

import androidx.fragment.app.Fragment

internal class HeldFragmentB(val holder: FragmentHolderB) : () -> Fragment {
    override fun invoke(): Fragment = holder.fragment
}
