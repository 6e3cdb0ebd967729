/*
 * Screen states: Loading until content arrives, Content holding the search text and store items,
 * and Error.
 */
package app.productlist

import app.mvi.UiState
import app.stock.StoreStockItemState

sealed interface ViewState : UiState {
  object Loading : ViewState

  data class Content(
    val textState: String,
    val isInputNotFound:Boolean,
    val shouldShowLocationButton: Boolean,
    val storeStockItems: List<StoreStockItemState>,
  ) : ViewState

  object Error : ViewState
}
