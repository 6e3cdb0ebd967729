/*
 * State reducer that marks one store's add-to-cart control as loading or enabled. In Content state
 * it rebuilds the store stock list, replacing only the items whose storeId equals the event's
 * storeId. Any other state is returned unchanged.
 */
package app.productlist;

import button.colors.ControlState;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import storestock.StockInfo;
import storestock.StoreStockItemState;

public final class LoadingStateUpdater implements Function1 {
    public final UiEvent.AddToCartClicked filter;
    public final boolean loading;

    public LoadingStateUpdater(UiEvent.AddToCartClicked filter, boolean loading) {
        this.filter = filter;
        this.loading = loading;
    }

    @Override
    public final Object invoke(Object obj) {
        ViewState state = (ViewState) obj;
        if (state instanceof ViewState.Content) {
            ViewState.Content contentState = (ViewState.Content) state;
            Iterable<StoreStockItemState> items = (Iterable) contentState.storeStockItems;
            ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (StoreStockItemState it : items) {
                // equals is called on the event's storeId, so a null storeId there throws, while a
                // null storeId on an item simply does not match.
                if (this.filter.storeId.equals(it.storeId)) {
                    StockInfo stock = it.stock;
                    // With loading true the control becomes LOADING, otherwise ENABLED. The stock
                    // id is kept, and items without stock keep a null stock.
                    it = StoreStockItemState.copy(it, stock != null ? new StockInfo(stock.id, this.loading ? ControlState.LOADING : ControlState.ENABLED) : null, false, false, 16381);
                }
                destination.add(it);
            }
            state = ViewState.Content.copy(contentState, false, destination, 7);
        }
        return state;
    }
}
