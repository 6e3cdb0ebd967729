/*
 * Holds one Fragment and hands back that same instance when invoked.
 */
package eu.telmetix.shop.presentation.product.secondchance

import androidx.fragment.app.Fragment

internal class FragmentHolderB(val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
