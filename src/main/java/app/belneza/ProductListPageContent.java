/*
 * Calls ReviewComposables.ReviewCardList again with the captured items, loading flag, list state,
 * item content and retry callback, on the composer it receives.
 */
package app.belneza;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.ArrayList;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import textutil.ComposeUtils;
import kotlin.Unit;

public final class ProductListPageContent implements Function2 {
    public final boolean isLoading;
    public final ArrayList items;
    public final LazyListState listScope;
    public final Function2 itemContent;
    public final Function1 onRetry;

    /**
     * changed is dropped; every call uses flags derived from 1.
     */
    public ProductListPageContent(ArrayList arrayList, boolean z, LazyListState listState, Function2 function2, Function1 function1, int changed) {
        this.items = arrayList;
        this.isLoading = z;
        this.listScope = listState;
        this.itemContent = function2;
        this.onRetry = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int $changed = ComposeUtils.updateChangedFlags(1);
        // The items come first and the loading flag second, the same order as this constructor's
        // first two parameters.
        ReviewComposables.ReviewCardList(this.items, this.isLoading, this.listScope, this.itemContent, this.onRetry, $composer, $changed);
        return Unit.INSTANCE;
    }
}
