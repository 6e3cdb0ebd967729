/*
 * Zero-argument function that yields the FragmentReceiverGetter result as a ViewModelStoreOwner.
 */
package eu.telmetix.shop.presentation.product

import androidx.lifecycle.ViewModelStoreOwner
import function.NullaryFunction
import lambda.ArityLambda

class ViewModelOwnerGetter(
    val getter: FragmentReceiverGetter
) : ArityLambda(0), NullaryFunction<Any?> {
    /**
     * Delegates to getter.call() each time; a non-owner result throws ClassCastException.
     */
    override fun call(): Any? = getter.call() as ViewModelStoreOwner
}
