/*
 * Compose content lambda that renders the horizontal product list for the stored view state and
 * content callback. It passes on changed flags derived from the stored flags.
 */
package app.listcontent;

import androidx.compose.runtime.Composer;
import app.order.list.OrderProductsListViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import textutil.ComposeUtils;

public final class HeaderBlock implements Function2 {

    public final OrderProductsListViewState holder;
    public final Function1 content;
    public final int flags;

    public HeaderBlock(OrderProductsListViewState holder, Function1 content, int flags) {
        this.holder = holder;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object i) {

        // The int argument is only null-checked and has no other effect.
        Composer composer2 = (Composer) composer;

        ((Integer) i).getClass();

        // OR-ing with 1 always sets the lowest bit, so stored flags of 6 become 7 before
        // conversion.
        int changedFlags = ComposeUtils.changedFlags(flags | 1);

        ProductListKt.HorizontalProductList(holder, content, composer2, changedFlags);
        return Unit.INSTANCE;
    }
}
