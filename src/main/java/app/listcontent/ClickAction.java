/*
 * Click handler that reads the product id from the stored view state at the moment of the click,
 * passes it to the callback and returns Unit.
 */
package app.listcontent;

import quincy.productordered.ProductOrderedReferenceViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickAction implements Function0 {

    public final Function1 callback;
    public final ProductOrderedReferenceViewState data;

    public ClickAction(Function1 callback, ProductOrderedReferenceViewState data) {
        this.callback = callback;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        String productId = this.data.getProductId();
        this.callback.invoke(productId);
        return Unit.INSTANCE;
    }
}
