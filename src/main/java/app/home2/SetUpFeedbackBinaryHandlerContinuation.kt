/*
 * Starts two concurrent coroutines in the given scope and returns at once. One runs
 * handleFeedbackBinary, and the other passes each trade-in store emission to tradeInFlowCollector.
 */
package app.home2

import eu.telmetix.shop.presentation.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun HomeViewModel.setUpFeedbackBinaryHandlerContinuation(scope: CoroutineScope) {
    scope.launch {
        handleFeedbackBinary()
    }
    scope.launch {
        tradeInStore.tradeInFlow().collect(tradeInFlowCollector)
    }
}
