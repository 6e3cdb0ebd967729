/*
 * Zero-argument function returning the fragment field of the given FragmentValueProvider, read
 * directly rather than through its call().
 */
package eu.telmetix.shop.presentation.product

import function.NullaryFunction
import lambda.ArityLambda

class FragmentFromHolder(
    val provider: FragmentValueProvider
) : ArityLambda(0), NullaryFunction<Any?> {
    override fun call(): Any? = provider.fragment
}
