/*
 * Function2 that captures an InStoreState, a click callback and a dirty mask, and on each
 * invocation re-runs InStoreContent with the state and callback.
 */
package app.instore2;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import app.instore.InStoreState;
import kotlin.Unit;
import textutil.ComposeUtils;

public final class FactTabLambda implements kotlin.jvm.functions.Function2 {
    public final int $$dirty;
    public final Function1 $onClick;
    public final InStoreState $uiState;

    public FactTabLambda(InStoreState inStoreState, Function1 onClick, int dirty) {
        this.$uiState = inStoreState;
        this.$onClick = onClick;
        this.$$dirty = dirty;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // The stored mask is ORed with 1 first, so dirty 4 gives input 5 and dirty 5 stays 5.
        int updateChangedFlags = ComposeUtils.updateChangedFlags(this.$$dirty | 1);
        InStoreContentKt.InStoreContent(this.$uiState, this.$onClick, (Composer) composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
