/*
 * Returns the fragment stored in the given FragmentHolder at each call.
 */
package eu.telmetix.shop.presentation.product.secondchance

import androidx.fragment.app.Fragment

internal class HeldFragment(val holder: FragmentHolder) : () -> Fragment {
    override fun invoke(): Fragment = holder.fragment
}
