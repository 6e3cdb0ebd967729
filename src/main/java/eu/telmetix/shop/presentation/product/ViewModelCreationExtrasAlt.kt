/*
 * Reads the lazy value as a nullable ViewModelStoreOwner and returns its default creation extras
 * if it also implements HasDefaultViewModelProviderFactory. A null owner, or one without a default
 * factory, yields CreationExtras.Empty.
 */
package eu.telmetix.shop.presentation.product

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.functions3.Function0
import lambdas.Lambda
import lazyvalues.LazyValue

class ViewModelCreationExtrasAlt(val viewModelLazy: LazyValue<*>) : Lambda(0), Function0 {
    override fun invoke(): Any {
        val owner = viewModelLazy.value as ViewModelStoreOwner?
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
