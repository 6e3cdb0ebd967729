package app.storeselection

import app.mvi.UiState

/**
 * Loading and Content both carry customerName, so the header can show it before stores arrive.
 */
sealed interface StoreListState : UiState {
    object Idle : StoreListState

    data class Loading(
        val customerName: String?,
    ) : StoreListState

    /** The stores didn't load (the view model then asks for a retry). */
    object Error : StoreListState

    data class Content(
        val customerName: String?,
        val stores: List<QuaroMexStorePresentation>,
    ) : StoreListState
}
