/*
 * Feeds the view model's compared-products flow into its event handling: collectComparedProducts
 * suspends while the flow emits, and each emitted set becomes a ComparedProductsChanged event
 * passed to handleAction.
 */
package search.base

import app.comparison3.ComparisonProduct
import kotlinx.coroutines.flow.FlowCollector

class SearchStartCollector(private val viewModel: BaseSearchViewModel) {

    suspend fun collectComparedProducts() {
        viewModel.facetSelection.comparedProducts()
            .collect(ComparedProductsCollector(viewModel))
    }

    private class ComparedProductsCollector(
        private val viewModel: BaseSearchViewModel
    ) : FlowCollector<Set<ComparisonProduct>> {
        override suspend fun emit(value: Set<ComparisonProduct>) {
            viewModel.handleAction(SearchEvent.ComparedProductsChanged(value.toList()))
        }
    }
}
