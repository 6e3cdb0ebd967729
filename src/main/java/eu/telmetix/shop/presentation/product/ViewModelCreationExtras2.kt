/*
 * Zero-argument function yielding the default creation extras of a lazily held owner, or
 * CreationExtras.Empty when it lacks a default factory.
 */
package eu.telmetix.shop.presentation.product

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import function.NullaryFunction
import lambda.ArityLambda
import lazyvalue.LazyValue

class ViewModelCreationExtras2(val ownerLazy: LazyValue<*>) : ArityLambda(0), NullaryFunction<Any?> {
    /**
     * Only the factory check is optional: a value that is not a ViewModelStoreOwner throws
     * ClassCastException before it is reached.
     */
    override fun call(): Any? = ((ownerLazy.value as ViewModelStoreOwner) as? androidx.lifecycle.HasDefaultViewModelProviderFactory)?.let { owner ->
        owner.defaultViewModelCreationExtras
    } ?: CreationExtras.Empty
}
