/*
 * Zero-argument function that returns the FragmentSelfGetter result typed as a
 * ViewModelStoreOwner.
 */
package eu.telmetix.shop.presentation.product

import androidx.lifecycle.ViewModelStoreOwner
import function.NullaryFunction
import lambda.ArityLambda

class ViewModelFromSelfGetter(val getter: FragmentSelfGetter) : ArityLambda(0), NullaryFunction<Any?> {
    /**
     * The cast throws ClassCastException if that fragment is not an owner.
     */
    override fun call(): Any? = getter.call() as ViewModelStoreOwner
}
