/*
 * Compose content lambda identical in effect to SectionBlockOne. It hands the stored view state,
 * orientation and callbacks to ProductList with changed flags derived from the stored flags.
 */
package app.listcontent;

import androidx.compose.runtime.Composer;
import app.order.list.OrderProductsListViewState;
import app.order.list.Orientation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import textutil.ComposeUtils;

public final class SectionBlockTwo implements Function2 {

    public final OrderProductsListViewState holder;
    public final Orientation items;
    public final Function1 contentA;
    public final Function1 contentB;
    public final Function2 itemsCount;
    public final int flags;

    public SectionBlockTwo(OrderProductsListViewState holder, Orientation items, Function1 contentA, Function1 contentB, Function2 itemsCount, int flags) {
        this.holder = holder;
        this.items = items;
        this.contentA = contentA;
        this.contentB = contentB;
        this.itemsCount = itemsCount;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object i) {

        // A composer of any other type throws ClassCastException, and a null int argument throws
        // on the dereference below.
        Composer composer2 = (Composer) composer;

        ((Integer) i).getClass();

        // The lowest bit is forced on, so flags 0 become 1 before conversion.
        int changedFlags = ComposeUtils.changedFlags(flags | 1);

        ProductListKt.ProductList(holder, items, contentA, contentB, itemsCount, composer2, changedFlags);

        return Unit.INSTANCE;
    }
}
