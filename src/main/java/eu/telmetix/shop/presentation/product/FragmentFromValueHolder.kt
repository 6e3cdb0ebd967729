/*
 * Zero-argument function returning the fragment field of the given FragmentValueHolder, bypassing
 * that holder's own call().
 */
package eu.telmetix.shop.presentation.product

import function.NullaryFunction
import lambda.ArityLambda

class FragmentFromValueHolder(val holder: FragmentValueHolder) : ArityLambda(0), NullaryFunction<Any?> {
    override fun call(): Any? = holder.fragment
}
