/*
 * Calls ReviewComposables.ProductInfoRow again with the captured product, position, count and
 * click callback on the composer it receives.
 */
package app.belneza;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import textutil.ComposeUtils;
import kotlin.Unit;

public final class ProductCardPlaceholder implements Function2 {
    public final ProductInfo product;
    public final int flags;
    public final int position;
    public final int count;
    public final Function1 onClick;

    public ProductCardPlaceholder(ProductInfo productInfo, int position, int count, Function1 function1, int changed) {
        this.product = productInfo;
        this.position = position;
        this.count = count;
        this.onClick = function1;
        // Unlike most of the neighbouring callbacks, this one keeps the caller's changed flags.
        // invoke ORs 1 into them before passing the result through updateChangedFlags.
        this.flags = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int $changed = ComposeUtils.updateChangedFlags(this.flags | 1);
        ReviewComposables.ProductInfoRow(this.product, this.position, this.count, this.onClick, $composer, $changed);
        return Unit.INSTANCE;
    }
}
