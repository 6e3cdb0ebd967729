/*
 * Compose content lambda that renders the vertical product list. It forwards the stored view
 * state, the items callback and both content callbacks to VerticalProductList, together with
 * changed flags derived from the stored flags.
 */
package app.listcontent;

import androidx.compose.runtime.Composer;
import app.order.list.OrderProductsListViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import textutil.ComposeUtils;

public final class ItemBlock implements Function2 {

    public final OrderProductsListViewState holder;
    public final Function1 items;
    public final Function1 contentA;
    public final Function2 contentB;
    public final int flags;

    public ItemBlock(OrderProductsListViewState holder, Function1 items, Function1 contentA, Function2 contentB, int flags) {
        this.holder = holder;
        this.items = items;
        this.contentA = contentA;
        this.contentB = contentB;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object intParam) {

        Composer composer2 = (Composer) composer;

        ((Integer) intParam).intValue();
        // The lowest bit is always set, so flags 4 become 5 before conversion. An int argument
        // that is null throws on the line above.
        int remainingBits = ComposeUtils.changedFlags(flags | 1);

        ProductListKt.VerticalProductList(holder, items, contentA, contentB, composer2, remainingBits);
        return Unit.INSTANCE;
    }
}
