/*
 * Draws one row of the store stock list for a given index. It reads that store's state and builds
 * three click callbacks that wrap the store's id, and for two of them its stock status, in
 * UiEvents for the shared onClick. It then renders StoreStockItem followed by vertical space.
 */
package app.product.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.productlist.UiEvent
import app.stores.search.StoreStockItemState
import app.theme12.LocalDimens
import androidx.compose.foundation.layout.Spacer as Divider

class StockRowRenderer(
    val items: List<StoreStockItemState>,
    val onClick: (UiEvent) -> Unit
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        // index must lie within items; the caller takes the list's count from this same list, so
        // only 0 to size minus one arrive here.
        val state = items[index]

        // Keyed on onClick and state, each lambda is rebuilt only when the handler or this row's
        // state changes, giving StoreStockItem stable callbacks across recompositions.
        val onToggleClick = remember(onClick, state) {
            { onClick(UiEvent.StoreCardClicked(state.storeId, state.stockStatus)) }
        }
        val onStoreServicesClick = remember(onClick, state) {
            { onClick(UiEvent.AddToCartClicked(state.storeId, state.stockStatus)) }
        }
        val onExpandItemClick = remember(onClick, state) {
            { onClick(UiEvent.ExpandItemClicked(state.storeId)) }
        }

        StoreStockItem(
            state = state,
            onToggleClick,
            onStoreServicesClick,
            onExpandItemClick,
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = LocalDimens.current.smallPadding)
        )
        // Divider is Spacer under another name, so this adds blank space mediumPadding high, not a
        // drawn line.
        Divider(
            modifier =
                Modifier.height(LocalDimens.current.mediumPadding)
        )
    }
}
