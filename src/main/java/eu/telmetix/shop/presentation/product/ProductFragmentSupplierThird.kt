/*
 * Zero-argument function that always returns the ProductFragment given at construction.
 */
package eu.telmetix.shop.presentation.product

import app.functions3.Function0
import lambdas.Lambda

class ProductFragmentSupplierThird(val productFragment: ProductFragment) : Lambda(0), Function0 {
    override fun invoke(): Any = productFragment
}
