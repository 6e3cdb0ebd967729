/*
 * Collects the Boolean flow returned by invoking homeBadgeSource and passes each value to the view
 * model as a HomeBadgeUpdate; invoke stays suspended while that flow is collected.
 */
package eu.telmetix.shop.presentation.bottomnavigation

import app.navigation.HomeBadgeUpdate
import kotlinx.coroutines.flow.FlowCollector

internal class HandleHomeBadgeUpdate(
    private val viewModel: BottomNavigationViewModel,
) {
    suspend operator fun invoke() {
        viewModel.homeBadgeSource().collect(HomeBadgeCollector(viewModel))
    }

    private class HomeBadgeCollector(
        private val viewModel: BottomNavigationViewModel,
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            viewModel.reduceState(HomeBadgeUpdate(value))
        }
    }
}
