/*
 * Zero-argument function returning the fragment property of the given FragmentSupplierThird on
 * each call.
 */
package eu.telmetix.shop.presentation.product

import function.NullaryFunction
import lambda.ArityLambda

class FragmentFromLambda(
    val supplier: FragmentSupplierThird
) : ArityLambda(0), NullaryFunction<Any?> {
    override fun call(): Any? = supplier.fragment
}
