/*
 * Forwards every value emitted by the cart store's cartSize flow into the view model as a
 * CartBadgeUpdate; invoke stays suspended for as long as that collection runs.
 */
package eu.telmetix.shop.presentation.bottomnavigation

import app.navigation.CartBadgeUpdate
import kotlinx.coroutines.flow.FlowCollector

internal class HandleCartBadgeUpdate(
    private val viewModel: BottomNavigationViewModel,
) {

    suspend operator fun invoke() {
        viewModel.productRepository.cartSize.collect(CartBadgeCollector(viewModel))
    }

    private class CartBadgeCollector(
        private val viewModel: BottomNavigationViewModel,
    ) : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            viewModel.reduceState(CartBadgeUpdate(value))
        }
    }
}
