/*
 * Composable callback with two modes. Mode 0 shows the content for a stored EvmeTraState and event
 * handler. Mode 1 asks a stored ItemProvider to compose the item at a stored index with a stored
 * argument. In mode 0 the index field holds changed flags rather than an index.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import lazylayout.ItemProvider;
import androidx.compose.runtime.Composer;
import segmentable.EvmeTraState;
import textutil.ComposeUtils;

public final class IndexedContentLambda implements Function2 {
    public final int mode;
    public final Object receiver;
    public final int index;
    /**
     * Holds a Function1 event handler in mode 0 and any item argument in mode 1.
     */
    public final Object argument;

    // 0
    public IndexedContentLambda(EvmeTraState evmeTraState,
        Function1 function1, int i) {
        this.mode = 0;
        this.receiver = evmeTraState;
        this.argument = function1;
        this.index = i;
    }

    // 1
    public IndexedContentLambda(ItemProvider itemProvider, int index, Object obj, int i) {
        this.mode = 1;
        this.receiver = itemProvider;
        this.index = index;
        this.argument = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:

                ((Integer) obj2).intValue();
                // Passes the flags kept in index with bit 0 set, so a stored 4 becomes 5.
                EvmeTraScreenKt.showContentState(
                    (EvmeTraState) this.receiver,
                    (Function1) this.argument,
                    (Composer) obj,
                    ComposeUtils.updateChangedFlags(this.index |
                        1)
                );

                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                ((ItemProvider) this.receiver).item(
                    this.index,
                    this.argument,
                    (Composer) obj,
                    ComposeUtils.updateChangedFlags(1)
                );
                return Unit.INSTANCE;
        }
    }
}
