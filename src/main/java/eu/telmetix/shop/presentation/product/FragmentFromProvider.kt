/*
 * Zero-argument function that returns the fragment held by the wrapped FragmentSupplier.
 */
package eu.telmetix.shop.presentation.product

import app.functions3.Function0
import lambdas.Lambda

class FragmentFromProvider(val supplier: FragmentSupplier) : Lambda(0), Function0 {
    override fun invoke(): Any = supplier.fragment
}
