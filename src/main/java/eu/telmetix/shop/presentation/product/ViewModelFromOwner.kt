/*
 * Calls the wrapped ProductFragmentSupplier and casts its result to ViewModelStoreOwner, which
 * throws if the cast fails.
 */
package eu.telmetix.shop.presentation.product

import androidx.lifecycle.ViewModelStoreOwner
import app.functions3.Function0
import lambdas.Lambda

class ViewModelFromOwner(val supplier: ProductFragmentSupplier) : Lambda(0), Function0 {
    override fun invoke(): Any = supplier.invoke() as ViewModelStoreOwner
}
