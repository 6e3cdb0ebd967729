/*
 * Exposes the ViewModelStore of the owner stored in a LazyValue as a zero-argument function.
 */
package eu.telmetix.shop.presentation.product

import androidx.lifecycle.ViewModelStoreOwner
import function.NullaryFunction
import lambda.ArityLambda
import lazyvalue.LazyValue

class ViewModelStoreOfLazy(val ownerLazy: LazyValue<*>) : ArityLambda(0), NullaryFunction<Any?> {
    /**
     * The owner is resolved on every call rather than at construction; a non-owner value throws
     * ClassCastException.
     */
    override fun call(): Any? = (ownerLazy.value as ViewModelStoreOwner).viewModelStore
}
