/*
 * Wraps a fragment as a no-argument function that returns that same instance.
 */
package eu.telmetix.shop.presentation.overlay.crosssell

import androidx.fragment.app.Fragment

class CrossSellFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
