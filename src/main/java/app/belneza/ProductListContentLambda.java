/*
 * Calls ReviewComposables.ContentColumn again with the captured content state and list state, on
 * the composer it is invoked with.
 */
package app.belneza;

import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import textutil.ComposeUtils;
import kotlin.Unit;

public final class ProductListContentLambda implements Function2 {
    public final BelneZaState.Content state;
    public final LazyListState listScope;

    /**
     * changed is not stored; each call derives its flags from 1.
     */
    public ProductListContentLambda(BelneZaState.Content content, LazyListState listState, int changed) {
        this.state = content;
        this.listScope = listState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int $changed = ComposeUtils.updateChangedFlags(1);
        ReviewComposables.ContentColumn(this.state, this.listScope, $composer, $changed);
        return Unit.INSTANCE;
    }
}
