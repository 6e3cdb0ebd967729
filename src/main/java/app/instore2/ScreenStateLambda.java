/*
 * Function2 that keeps an InStoreActionHandler, an InStoreState, a click callback and a dirty
 * mask, and on each invocation calls the handler's Content with the state and callback.
 */
package app.instore2;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.instore.InStoreState;
import kotlin.Unit;
import textutil.ComposeUtils;

public final class ScreenStateLambda implements Function2 {
    public final Function1 $onClick;
    public final InStoreState $uiState;
    public final int $$dirty;
    public final InStoreActionHandler this$0;

    public ScreenStateLambda(InStoreActionHandler inStoreActionHandler, InStoreState inStoreState, Function1 onClick, int dirty) {
        this.this$0 = inStoreActionHandler;
        this.$uiState = inStoreState;
        this.$onClick = onClick;
        this.$$dirty = dirty;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // The dirty mask is ORed with 1 before conversion: dirty 6 gives 7, and dirty 7 stays 7.
        int updateChangedFlags = ComposeUtils.updateChangedFlags(this.$$dirty | 1);
        this.this$0.Content(this.$uiState, this.$onClick, (Composer) composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
