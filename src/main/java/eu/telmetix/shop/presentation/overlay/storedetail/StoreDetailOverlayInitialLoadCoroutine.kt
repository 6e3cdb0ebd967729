/*
 * Runs the overlay's initial load, reaching every dependency through the view model's public
 * properties. The location is fetched before the store, may be null, and is handed to the mapper
 * unchanged.
 */
package eu.telmetix.shop.presentation.overlay.storedetail

import eu.telmetix.shop.common.Result
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the loading state, loads the current location and the store, and publishes
 * the loaded content or the error state.
 */
internal class StoreDetailOverlayInitialLoadCoroutine(
    private val viewModel: StoreDetailFragmentOverlayViewModel,
    private val storeId: String,
) {
    suspend operator fun invoke(
        scope: CoroutineScope,
    ) {
        // This state is built fresh from storeId, with the default toolbar and isMapFeatureEnabled
        // false.
        viewModel.viewState.j(
            StoreDetailFragmentOverlayViewState(storeId = storeId, content = StoreDetailContent.LoadingContent),
        )
        try {
            val currentStoreLocation = viewModel.loadStores()
            val result = viewModel.storeRepository.invoke(storeId)
            // Failure is turned into an exception so the catch below sets ErrorContent and logs
            // it; Empty changes nothing.
            when (result) {
                is Result.Failure -> throw Exception("Physical Stores are null")
                is Result.Success -> {
                    val physicalStore = result.value
                    val newContent = viewModel.contentMapper.toViewState(
                        physicalStore = physicalStore,
                        currentStoreLocation = currentStoreLocation,
                    )
                    // The new state keeps storeId and isMapFeatureEnabled from the current value
                    // and uses the store name as toolbar text, so a store named "Central" titles
                    // the toolbar "Central"; a null current value skips this.
                    viewModel.viewState.value?.let {
                        val newToolBarViewState = it.toolbarViewState.copy(
                            text = newContent.name,
                        )

                        viewModel.viewState.j(
                            StoreDetailFragmentOverlayViewState(
                                storeId = it.storeId,
                                toolbarViewState = newToolBarViewState,
                                content = newContent,
                                isMapFeatureEnabled = it.isMapFeatureEnabled,
                            ),
                        )
                        // Only a successful load passes the state to savedStateHandle under
                        // KEY_STATE.
                        viewModel.savedStateHandle.d(
                            viewModel.viewState.value,
                            "KEY_STATE",
                        )
                    }
                }
                is Result.Empty -> Unit
            }
        } catch (e: Throwable) {
            // Any throwable from the location, repository or mapper calls lands here; the error
            // state also starts from defaults.
            viewModel.viewState.j(
                StoreDetailFragmentOverlayViewState(storeId = storeId, content = StoreDetailContent.ErrorContent),
            )
            viewModel.logger.logException("Error while loading Store Detail :$storeId", e)
        }
    }
}
