/*
 * On every locale change, re-initializes the view model's shell and then sends the OnLocaleChanged
 * side effect, in that order.
 */
package eu.telmetix.shop.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Logic handling of handleOnViewCreated function
 */
private class HandleOnViewCreatedLambda(private val viewModel: MainViewModel) {
    /**
     * Handles handleOnViewCreated function
     */
    private suspend fun CoroutineScope.invoke() {
        // collect suspends until the locale flow completes, so invoke keeps running for the whole
        // life of the collection.
        viewModel.localeProvider.onLocaleChanged
            .collect(HandleOnViewCreatedCollector(viewModel))
    }

    /**
     * Collector for onLocaleChanged flow
     */
    private class HandleOnViewCreatedCollector(private val viewModel: MainViewModel) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            viewModel.shell.initialize()
            viewModel.sendSideEffect(ProductVms.OnLocaleChanged)
        }
    }
}
