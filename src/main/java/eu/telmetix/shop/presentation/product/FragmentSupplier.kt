/*
 * Zero-argument function that returns the Fragment it was constructed with.
 */
package eu.telmetix.shop.presentation.product

import androidx.fragment.app.Fragment
import app.functions3.Function0

class FragmentSupplier(val fragment: Fragment) : Function0 {
    override fun invoke(): Any = fragment
}
