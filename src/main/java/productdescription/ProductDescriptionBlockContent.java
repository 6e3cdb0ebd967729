/*
 * Re-invokes ProductDescriptionComposables.renderContent with the captured block state, callback
 * and flags, setting the low bit of the flags on each call.
 */
package productdescription;

import eu.telmetix.shop.presentation.product.description.ProductDescriptionBlockState;
import eu.telmetix.shop.presentation.product.description.ProductDescriptionComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import textutil.ComposeUtils;

public final class ProductDescriptionBlockContent implements Function2 {
    public final ProductDescriptionBlockState state;
    public final Function1 callback;
    public final int flags;

    public ProductDescriptionBlockContent(
            ProductDescriptionBlockState state, Function1 callback, int flags) {
        this.state = state;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // A null second argument throws a NullPointerException; its value is not read.
        p2.getClass();
        // Flags 0 become 1 and flags 2 become 3 before they reach updateChangedFlags.
        int changed = ComposeUtils.updateChangedFlags(flags | 1);
        ProductDescriptionComposables.renderContent(state, callback, composer, changed);
        return Unit.INSTANCE;
    }
}
