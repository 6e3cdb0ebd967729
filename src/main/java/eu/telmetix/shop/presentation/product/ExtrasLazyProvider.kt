/*
 * Zero-argument function that returns the default view-model creation extras of the owner held in
 * a LazyValue, or CreationExtras.Empty when there are none.
 */
package eu.telmetix.shop.presentation.product

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import function.NullaryFunction
import lambda.ArityLambda
import lazyvalue.LazyValue

class ExtrasLazyProvider(val ownerLazy: LazyValue<*>) : ArityLambda(0), NullaryFunction<Any?> {
    /**
     * The unchecked cast to ViewModelStoreOwner throws ClassCastException for any other value; the
     * safe cast to HasDefaultViewModelProviderFactory chooses between real and empty extras.
     */
    override fun call(): Any? = ((ownerLazy.value as ViewModelStoreOwner) as? androidx.lifecycle.HasDefaultViewModelProviderFactory)?.let { owner ->
        owner.defaultViewModelCreationExtras
    } ?: CreationExtras.Empty
}
