/*
 * Compose content lambda that renders one product item by passing the stored view state and click
 * callback to ProductItem, then returns Unit.
 */
package app.listcontent;

import androidx.compose.runtime.Composer;
import quincy.productordered.ProductOrderedReferenceViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import textutil.ComposeUtils;

public final class ActionBlock implements Function2 {

    public final ProductOrderedReferenceViewState data;

    public final Function1 callback;

    public ActionBlock(ProductOrderedReferenceViewState data, Function1 callback, int flags) {
        this.data = data;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composer, Object i) {

        // The int argument is only dereferenced, so null throws before rendering.
        Composer composer2 = (Composer) composer;

        ((Integer) i).getClass();

        // Changed flags always come from the constant 1, whatever the int argument or the
        // constructor's flags.
        int changedFlags = ComposeUtils.changedFlags(1);

        ProductListKt.ProductItem(data, callback, composer2, changedFlags);
        return Unit.INSTANCE;
    }

}
