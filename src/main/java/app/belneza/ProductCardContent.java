/*
 * Calls ReviewComposables.ReviewItem again with the captured product, position, count, click
 * callback, dismiss callback and modifier, on the composer it is invoked with.
 */
package app.belneza;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import textutil.ComposeUtils;
import kotlin.Unit;

public final class ProductCardContent implements Function2 {
    public final ProductInfo product;
    public final int position;
    public final int count;
    public final Function0 onClick;
    public final Function1 onDismiss;
    public final Modifier modifier;

    /**
     * changed is dropped, so every call passes flags derived from 1.
     */
    public ProductCardContent(ProductInfo productInfo, int position, int count, Function0 function0, Function1 function1, Modifier modifier, int changed) {
        this.product = productInfo;
        this.position = position;
        this.count = count;
        this.onClick = function0;
        this.onDismiss = function1;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int $changed = ComposeUtils.updateChangedFlags(1);
        // Position is passed before count, in the same order as this constructor's parameters.
        ReviewComposables.ReviewItem(this.product, this.position, this.count, this.onClick, this.onDismiss, this.modifier, $composer, $changed);
        return Unit.INSTANCE;
    }
}
