/*
 * Forwards each navigation effect emitted into it to viewModel.emitSideEffect, so flows of effects
 * can be collected straight into the view model.
 */
package energy.insights.presentation

import kotlinx.coroutines.flow.FlowCollector

internal class SideEffectCollector(
    private val viewModel: InsightsViewModel,
) : FlowCollector<NavigationEffect> {
    override suspend fun emit(value: NavigationEffect) {
        viewModel.emitSideEffect(value)
    }
}
