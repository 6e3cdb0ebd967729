/*
 * Reducer that turns a loaded CalroRel into Content state. The view model's storeStockMapper
 * receives the relation's stock entries, the product's release date and stock status, and the last
 * known location, and turns them into store stock items.
 */
package app.productlist;

import app.functional.z_2;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import app.product2.CalroRel;

import app.stock.StoreStockMapper;

public final class ProductListMapper implements Function1 {
    public final CalroRelViewModel component;
    public final CalroRel data;

    public ProductListMapper(CalroRelViewModel component, CalroRel data) {
        this.component = component;
        this.data = data;
    }

    @Override
    public final Object invoke(Object obj) {
        ViewState it = (ViewState) obj;
        CalroRelViewModel viewModel = this.component;
        // viewModel.lastLocation is read at reduction time, so the mapped items reflect whatever
        // location was known at that moment.
        List storeStockItems = viewModel.storeStockMapper.mapper.map(new StoreStockMapper.StockMapParams(z_2.K((Iterable) this.data.calroRel), this.data.product.summary.releaseDate, this.data.product.summary.stockStatus, viewModel.lastLocation));
        // inlined default-argument mask; the mapped items are always used
        List items = (7 & 8) != 0 ? EmptyList.INSTANCE : storeStockItems;
        // The incoming state is ignored: a fresh Content with empty text is built and then copied
        // with the view model's gpsRequestPending.
        return ViewState.Content.copy(new ViewState.Content("", false, false, items), viewModel.gpsRequestPending, null, 11);
    }
}
