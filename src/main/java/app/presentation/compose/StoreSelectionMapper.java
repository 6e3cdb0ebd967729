/*
 * Two mappers selected by kind: a no-op for a PreviewListBlockView, and a store overview reducer
 * that moves the content to Error.
 */
package app.presentation.compose;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import eu.telmetix.shop.presentation.gartatec.stores.StoreOverviewViewState;

import kotlin.Unit;

public final class StoreSelectionMapper implements Function1 {
    public final int kind;

    public StoreSelectionMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                // Only null-checks the view; nothing is changed.
                Intrinsics.checkNotNullParameter((PreviewListBlockView) arg, "it");
                return Unit.INSTANCE;
            default:
                // Only the content is replaced; the other two fields are kept from the old state.
                StoreOverviewViewState state = (StoreOverviewViewState) arg;
                // A null state fails here with NullPointerException, as getToolbarViewState is
                // called on it.
                return state.copy(StoreOverviewViewState.StoreOverviewContentState.Error.INSTANCE, state.getToolbarViewState(), state.getStoresSearchBarViewState());
        }
    }
}
