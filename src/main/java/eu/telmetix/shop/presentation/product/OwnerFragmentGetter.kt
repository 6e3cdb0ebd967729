/*
 * Zero-argument function returning the fragment property of the given FragmentSupplierFourth on
 * each call.
 */
package eu.telmetix.shop.presentation.product

import function.NullaryFunction
import lambda.ArityLambda

class OwnerFragmentGetter(
    val supplier: FragmentSupplierFourth
) : ArityLambda(0), NullaryFunction<Any?> {
    override fun call(): Any? = supplier.fragment
}
