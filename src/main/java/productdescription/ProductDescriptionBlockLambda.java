/*
 * Re-invokes renderBlock on the captured ProductDescriptionBlockRenderer with the captured state,
 * callback and flags, forcing the low bit of the flags. The renderer instance is kept, so every
 * call goes to that same object rather than to a static function.
 */
package productdescription;

import eu.telmetix.shop.presentation.product.description.ProductDescriptionBlockRenderer;
import eu.telmetix.shop.presentation.product.description.ProductDescriptionBlockState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import textutil.ComposeUtils;

public final class ProductDescriptionBlockLambda implements Function2 {
    public final ProductDescriptionBlockRenderer owner;
    public final ProductDescriptionBlockState state;
    public final Function1 callback;
    public final int flags;

    public ProductDescriptionBlockLambda(
            ProductDescriptionBlockRenderer renderer,
            ProductDescriptionBlockState state,
            Function1 function,
            int flag) {
        this.owner = renderer;
        this.state = state;
        this.callback = function;
        this.flags = flag;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Throws a NullPointerException if the second argument is null.
        p2.getClass();
        // Flags 4 become 5 here; flags that already have the low bit set pass through unchanged.
        int changed = ComposeUtils.updateChangedFlags(flags | 1);
        owner.renderBlock(state, callback, composer, changed);
        return Unit.INSTANCE;
    }
}
