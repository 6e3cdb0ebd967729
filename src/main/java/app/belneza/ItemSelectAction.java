/*
 * Binds a product and its position to a two-argument selection handler. Calling it with no
 * arguments forwards the id and the boxed position.
 */
package app.belneza;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ItemSelectAction implements Function0 {
    public final Function2 onItemSelected;
    public final ProductInfo item;
    public final int position;

    public ItemSelectAction(Function2 function2, ProductInfo productInfo, int position) {
        this.onItemSelected = function2;
        this.item = productInfo;
        this.position = position;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String str = this.item.productId;
        Integer valueOf = Integer.valueOf(this.position);
        // The product id is read from the item when invoke runs. Whatever the handler returns is
        // dropped in favor of Unit.
        this.onItemSelected.invoke(str, valueOf);
        return Unit.INSTANCE;
    }
}
