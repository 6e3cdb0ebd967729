/*
 * Binds one product and its list position to a two-argument handler. Invoking this no-argument
 * callback passes the product id and the boxed position to the handler.
 */
package app.belneza;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ItemDeselectAction implements Function0 {
    public final Function2 onItemDeselected;
    public final ProductInfo item;
    public final int position;

    public ItemDeselectAction(Function2 function2, ProductInfo productInfo, int position) {
        this.onItemDeselected = function2;
        this.item = productInfo;
        this.position = position;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String str = this.item.productId;
        Integer valueOf = Integer.valueOf(this.position);
        // The handler's own return value is discarded; this callback always returns Unit, which is
        // what Function0 callers receive.
        this.onItemDeselected.invoke(str, valueOf);
        return Unit.INSTANCE;
    }
}
