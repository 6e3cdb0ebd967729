/*
 * Fills a LazyRow scope with one entry per product in the view state's list. A ProductLookup and a
 * ProductRowContent are both built over that same list, and the row content, which also holds the
 * items callback, is wrapped in a ComposableLambdaImpl.
 */
package app.listcontent;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.order.list.OrderProductsListViewState;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import lazy.layout.LazyContentSlotApi;

public final class LazyRowBuilder implements Function1 {

    public final OrderProductsListViewState holder;
    public final Function1 items;

    public LazyRowBuilder(OrderProductsListViewState holder, Function1 items) {
        this.holder = holder;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyContentSlotApi LazyRow = (LazyContentSlotApi) obj;
        Intrinsics.checkNotNullParameter(LazyRow, "$this$LazyRow");
        ArrayList productsList = holder.productsList;
        // The count is read once per invocation, and an empty list registers zero entries.
        int size = productsList.size();
        ProductLookup productLookup = new ProductLookup(productsList);
        ProductRowContent productRowContent = new ProductRowContent(productsList, items);

        LazyRow.setItemContent(size, null, productLookup, new ComposableLambdaImpl(802480018, true, productRowContent));
        return Unit.INSTANCE;
    }
}
