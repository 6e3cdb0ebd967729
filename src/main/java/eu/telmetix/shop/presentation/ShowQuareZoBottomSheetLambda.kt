package eu.telmetix.shop.presentation

import kotlinx.coroutines.CoroutineScope

/**
 * Logic handling of showQuareZoBottomSheet function
 */
private class ShowQuareZoBottomSheetLambda(private val viewModel: MainViewModel) {
    /**
     * Handles showQuareZoBottomSheet function
     */
    private suspend fun CoroutineScope.invoke() {
        // No opt-in state is checked here; deciding when to call this is left to the caller.
        viewModel.sendSideEffect(ProductVms.ShowQuareZoBottomSheet)
    }
}
