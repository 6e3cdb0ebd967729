package energy.navigation

import presentation.UiState

/** The data loader's state: it shows only its loader, so it holds nothing. */
interface DataLoaderPartialState : UiState

object ScreenState {
    data object Nothing : DataLoaderPartialState
}
