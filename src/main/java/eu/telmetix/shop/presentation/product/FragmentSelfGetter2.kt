/*
 * Zero-argument function returning the ProductFragment passed at construction, with no conversion
 * or copy.
 */
package eu.telmetix.shop.presentation.product

import function.NullaryFunction
import lambda.ArityLambda

class FragmentSelfGetter2(val fragment: ProductFragment) : ArityLambda(0), NullaryFunction<Any?> {
    override fun call(): Any? = fragment
}
