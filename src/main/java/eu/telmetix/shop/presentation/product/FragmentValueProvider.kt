/*
 * Zero-argument function that returns the Fragment it holds; unlike most siblings, it does not
 * extend ArityLambda.
 */
package eu.telmetix.shop.presentation.product

import androidx.fragment.app.Fragment
import function.NullaryFunction

class FragmentValueProvider(val fragment: Fragment) : NullaryFunction<Any?> {
    override fun call(): Any? = fragment
}
