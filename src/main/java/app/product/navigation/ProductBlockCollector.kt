/*
 * Recomputes whether the product page shows a comparison bar each time a set of comparison
 * products arrives, and writes the result into the view model's block state.
 */
package app.product.navigation

import eu.telmetix.shop.presentation.product.ProductBlockState
import eu.telmetix.shop.presentation.product.ProductViewModel
import app.belneza.ComparisonBarViewState
import app.comparison3.ComparisonProduct
import xm1.h_2

class ProductBlockCollector<T>(val viewModel: ProductViewModel) : h_2<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun a(value: T) {
        val comparativeProducts: Set<ComparisonProduct> = value as Set<ComparisonProduct>
        // The bar shows when any product has type id "2093" or the set holds two or more; a single
        // other product or an empty set yields null.
        val shouldDisplayComparisonBar =
            comparativeProducts.any { comparativeProduct -> comparativeProduct.productTypeId == "2093" } || comparativeProducts.size >= 2

        (viewModel.state.value as? ProductBlockState)?.let { currentState ->
            // The reducer builds on the state read here, not on its own argument
            viewModel.reduceState {
                // Without Content there is no bar to set, so the state is kept as it is.
                val content = currentState.content as? ProductBlockState.BlockContent.Content
                if (content != null) {
                    currentState.copy(
                        content = content.copy(
                            comparisonBarViewState = if (shouldDisplayComparisonBar) ComparisonBarViewState(comparativeProducts.size) else null,
                        ),
                    )
                } else {
                    currentState
                }
            }
        }
    }
}
