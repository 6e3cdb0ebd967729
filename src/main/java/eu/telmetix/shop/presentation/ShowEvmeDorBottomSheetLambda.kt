package eu.telmetix.shop.presentation

import kotlinx.coroutines.CoroutineScope

/**
 * Logic handling of showEvmeDorBottomSheet function
 */
private class ShowEvmeDorBottomSheetLambda(private val viewModel: MainViewModel) {
    /**
     * Handles showEvmeDorBottomSheet function
     */
    private suspend fun CoroutineScope.invoke() {
        // This only sends the effect; whether the sheet actually shows is decided by whoever
        // handles it.
        viewModel.sendSideEffect(ProductVms.ShowEvmeDorBottomSheet)
    }
}
