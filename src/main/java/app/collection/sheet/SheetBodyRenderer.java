/*
 * Restart lambda for CollectionContent: each invocation calls it again with the captured content
 * state, click handler, property-change handler and sheet state.
 */
package app.collection.sheet;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

import kotlin.Unit;

import app.ui.Identified;

import product.state.ProductState;

import textutil.ComposeUtils;

public final class SheetBodyRenderer implements Function2 {
    /**
     * These are the arguments the original CollectionContent call received, and they are replayed
     * unchanged.
     */
    public final ProductState.ProductContent state;
    public final Function0 onClick;
    public final Function5 onPropertyChange;
    public final Identified sheetState;

    public SheetBodyRenderer(
            ProductState.ProductContent state,
            Function0 onClick,
            Function5 onPropertyChange,
            Identified sheetState,
            int flags) {
        this.state = state;
        this.onClick = onClick;
        this.onPropertyChange = onPropertyChange;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // updateChangedFlags(1) sets the force bit, so CollectionContent runs its body instead of
        // skipping, even when its inputs look unchanged.
        CollectionScreenKt.CollectionContent(
                state, onClick, onPropertyChange, sheetState, composer, ComposeUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
