/*
 * Composable body that remembers one ProductItemsCallback, built from the items, item content,
 * click handler and showMore flag. It rebuilds that callback only when one of those four inputs
 * changes, then hands it with the list state to ReviewComposables.ModalSheet.
 */
package app.belneza;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.ArrayList;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ProductCardsWithMore implements Function2 {
    public final ArrayList items;
    public final LazyListState listScope;
    public final boolean showMore;
    public final Function2 itemContent;
    public final Function1 onClick;

    public ProductCardsWithMore(LazyListState listState, ArrayList arrayList, Function2 function2, Function1 function1, boolean z) {
        this.listScope = listState;
        this.items = arrayList;
        this.itemContent = function2;
        this.onClick = function1;
        this.showMore = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        int $changed = (Integer) obj2;
        // The body runs unless the changed bits and the composer together allow skipping. If
        // skipping is allowed, the whole group is skipped.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            ArrayList arrayList = this.items;
            // changed compares the list and the boolean by equality. changedInstance compares the
            // two callbacks by identity, so a new lambda instance rebuilds the callback even if it
            // behaves the same.
            boolean $dirty = $composer.changed(arrayList);
            Function2 function2 = this.itemContent;
            boolean $dirty2 = $dirty | $composer.changedInstance(function2);
            Function1 function1 = this.onClick;
            boolean $dirty3 = $dirty2 | $composer.changedInstance(function1);
            boolean z = this.showMore;
            boolean $dirty4 = $dirty3 | $composer.changed(z);
            Object value = $composer.rememberedValue();
            // The empty marker means the slot was never written. The first composition therefore
            // always builds the callback, even when no input is dirty.
            if ($dirty4 || value == Composer.Companion.getEmpty()) {
                value = new ProductItemsCallback(arrayList, z, function2, function1);
                $composer.updateRememberedValue(value);
            }
            Function1 function12 = (Function1) value;
            // Passes 0 as the changed flags, leaving ModalSheet to compare its own inputs.
            ReviewComposables.ModalSheet(this.listScope, function12, $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
