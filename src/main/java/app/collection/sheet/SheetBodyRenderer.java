package app.collection.sheet;

import app.functions2.Composer;

import app.functions3.Function0;
import app.functions3.Function2;
import app.functions3.Function5;

import app.lang.Unit;

import app.ui.Identified;

import product.state.ProductState;

import textutil.ComposeUtils;

/**
 * Recomposition entry that re-renders the collection content with the stored state and callbacks.
 */
public final class SheetBodyRenderer implements Function2 {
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
        CollectionScreenKt.CollectionContent(
                state, onClick, onPropertyChange, sheetState, composer, ComposeUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
