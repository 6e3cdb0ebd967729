/*
 * Calls ReviewComposables.ReviewsList again with the captured products, header flag, list state
 * and callbacks, on the composer that invokes it. The same LazyListState object is handed to every
 * call, so the list keeps working against one state holder.
 */
package app.belneza;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.ArrayList;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import textutil.ComposeUtils;
import kotlin.Unit;

public final class ProductCardsPage implements Function2 {
    public final ArrayList products;
    public final boolean showHeader;
    public final LazyListState listScope;
    public final Function0 onAddAll;
    public final Function2 headerContent;
    public final Function2 footerContent;
    public final Function1 onSelect;
    public final Function1 onAddClick;
    public final Function1 onRemoveClick;

    /**
     * changed is discarded; each call derives its flags from 1.
     */
    public ProductCardsPage(ArrayList arrayList, boolean z, LazyListState listState, Function0 function0, Function2 function2, Function2 function22, Function1 function1, Function1 function12, Function1 function13, int changed) {
        this.products = arrayList;
        this.showHeader = z;
        // Holds the LazyListState given to the constructor. It is forwarded as ReviewsList's third
        // argument.
        this.listScope = listState;
        this.onAddAll = function0;
        this.headerContent = function2;
        this.footerContent = function22;
        this.onSelect = function1;
        this.onAddClick = function12;
        this.onRemoveClick = function13;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int $changed = ComposeUtils.updateChangedFlags(1);
        // After the list state, the argument order follows the constructor: onAddAll, header and
        // footer content, then the select, add and remove callbacks.
        ReviewComposables.ReviewsList(this.products, this.showHeader, this.listScope, this.onAddAll, this.headerContent, this.footerContent, this.onSelect, this.onAddClick, this.onRemoveClick, $composer, $changed);
        return Unit.INSTANCE;
    }
}
