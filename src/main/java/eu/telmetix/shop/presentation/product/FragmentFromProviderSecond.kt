/*
 * Zero-argument function that returns the fragment held by the wrapped FragmentSupplierSecond.
 */
package eu.telmetix.shop.presentation.product

import app.functions3.Function0
import lambdas.Lambda

class FragmentFromProviderSecond(val supplier: FragmentSupplierSecond) : Lambda(0), Function0 {
    override fun invoke(): Any = supplier.fragment
}
