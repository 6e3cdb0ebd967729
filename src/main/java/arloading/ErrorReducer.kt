package arloading

import eu.telmetix.shop.augmentedreality.loading.ArLoadingViewState

/**
 * Puts the loading screen into its error state, keeping its product id.
 */
class ErrorReducer : (ArLoadingViewState) -> ArLoadingViewState {
    override fun invoke(state: ArLoadingViewState): ArLoadingViewState =
        state.copy(content = ArLoadingViewState.ArLoadingContent.Error)
}
