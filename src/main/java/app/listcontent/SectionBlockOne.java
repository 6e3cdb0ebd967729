/*
 * Compose content lambda that renders the product list. It forwards the view state, orientation
 * and three callbacks unchanged to ProductList along with changed flags, exactly as
 * SectionBlockTwo does.
 */
package app.listcontent;

import androidx.compose.runtime.Composer;
import app.order.list.OrderProductsListViewState;
import app.order.list.Orientation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import textutil.ComposeUtils;

public final class SectionBlockOne implements Function2 {
    public final OrderProductsListViewState holder;

    /**
     * The orientation is passed straight through to ProductList without being read here.
     */
    public final Orientation items;
    public final Function1 contentA;
    public final Function1 contentB;
    public final Function2 itemsCount;
    public final int flags;

    public SectionBlockOne(OrderProductsListViewState holder, Orientation items, Function1 contentA, Function1 contentB, Function2 itemsCount, int flags) {
        this.holder = holder;
        this.items = items;
        this.contentA = contentA;
        this.contentB = contentB;
        this.itemsCount = itemsCount;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object intParam) {
        Composer composer2 = (Composer) composer;
        Integer valueOf = (Integer) intParam;
        valueOf.getClass();
        // The lowest bit is always set, so flags 2 become 3. A null int argument throws on the
        // line above.
        int changedFlags = ComposeUtils.changedFlags(flags | 1);

        ProductListKt.ProductList(holder, items, contentA, contentB, itemsCount, composer2, changedFlags);

        return Unit.INSTANCE;
    }
}
