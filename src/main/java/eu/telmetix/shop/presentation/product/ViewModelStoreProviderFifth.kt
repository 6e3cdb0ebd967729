/*
 * Reads the lazy value, casts it to a non-null ViewModelStoreOwner and returns its viewModelStore;
 * a null or non-owner value throws.
 */
package eu.telmetix.shop.presentation.product

import androidx.lifecycle.ViewModelStoreOwner
import app.functions3.Function0
import lambdas.Lambda
import lazyvalues.LazyValue

class ViewModelStoreProviderFifth (val viewModelLazy: LazyValue<*>) : Lambda(0), Function0 {
    override fun invoke(): Any = (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
}
