/*
 * Zero-argument function returning the FragmentSelfProvider result cast to ViewModelStoreOwner.
 */
package eu.telmetix.shop.presentation.product

import androidx.lifecycle.ViewModelStoreOwner
import function.NullaryFunction
import lambda.ArityLambda

class ViewModelOfOwnerGetter(val provider: FragmentSelfProvider) : ArityLambda(0), NullaryFunction<Any?> {
    /**
     * The unchecked cast throws ClassCastException when the provided fragment is not an owner.
     */
    override fun call(): Any? = provider.call() as ViewModelStoreOwner
}
