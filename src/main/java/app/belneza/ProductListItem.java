/*
 * Lazy list item content for one product. It remembers a TitledItemAction built from itemContent,
 * the product and its index, and rebuilds it when any of those three change. That action is passed
 * as the click callback to ReviewComposables.ReviewItem, together with the list size, the index,
 * onDismiss and a modifier from j_2.j.
 */
package app.belneza;

import androidx.compose.foundation.layout.j_2;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ProductListItem implements Function3 {
    public final ProductInfo product;
    public final ArrayList items;
    public final int index;
    public final Function2 itemContent;
    public final Function1 onDismiss;

    public ProductListItem(ProductInfo productInfo, ArrayList arrayList, int index, Function2 function2, Function1 function1) {
        this.product = productInfo;
        this.items = arrayList;
        this.index = index;
        this.itemContent = function2;
        this.onDismiss = function1;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        Composer $composer = (Composer) obj2;
        int $changed = (Integer) obj3;
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            // Read on every run of the body, so the size is current even when the remembered
            // callback is reused.
            int count = this.items.size();
            Function2 function2 = this.itemContent;
            // Only itemContent, the product and the index decide whether the callback is rebuilt.
            // items and onDismiss are not checked, because the remembered action does not capture
            // them.
            boolean $dirty = $composer.changedInstance(function2);
            ProductInfo productInfo = this.product;
            boolean z = $dirty | $composer.changed(productInfo);
            int position = this.index;
            boolean $dirty2 = z | $composer.changed(position);
            Object value = $composer.rememberedValue();
            // On first composition the slot holds the empty marker, so the action is created once
            // even when nothing is flagged as changed.
            if ($dirty2 || value == Composer.Companion.getEmpty()) {
                value = new TitledItemAction(function2, productInfo, position);
                $composer.updateRememberedValue(value);
            }
            Function0 function0 = (Function0) value;
            Modifier modifier = j_2.j(ReviewComposables.ScreenWidthFactor($composer));
            // Passes 0 changed flags, so ReviewItem compares its own inputs.
            ReviewComposables.ReviewItem(productInfo, count, position, function0, this.onDismiss, modifier, $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
