/*
 * Wraps a fixed Fragment as a function returning it every call.
 */
package eu.telmetix.shop.presentation.product.secondchance

import androidx.fragment.app.Fragment

internal class FragmentHolder(val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
