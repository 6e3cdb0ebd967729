/*
 * Renders one of two composables, chosen by kind. Kind 0 calls a BaseComposeScreen's RootView with
 * a ViewModelFactoryResult and a ComposeView. Every other kind calls StoreSelectionScreen with a
 * StoreListState.Content, an event callback and a no-argument callback. The same three captured
 * objects are cast differently in each branch, so each field name fits only one branch.
 */
package app.compose.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;

import app.compose.contract.ViewModelFactoryResult;

import app.postalcode.StoreSelectionContent;
import app.storeselection.StoreListState;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeBoundContent implements Function2 {
    /**
     * Set once at construction: 0 selects RootView and any other value selects
     * StoreSelectionScreen.
     */
    public final int kind;
    public final Object viewModel;
    public final Object eventSink;
    public final Object composeView;

    public ComposeBoundContent(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.kind = i2;
        this.viewModel = obj;
        this.eventSink = obj2;
        this.composeView = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch passes its own fixed changed flags through updateChangedFlags and does not
        // use the incoming Int.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                ((BaseComposeScreen) this.viewModel).RootView((ViewModelFactoryResult) this.eventSink, (ComposeView) this.composeView, composer, RecomposeScopeImplKt.updateChangedFlags(65));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                StoreSelectionContent.StoreSelectionScreen((StoreListState.Content) this.viewModel, (Function1) this.eventSink, (Function0) this.composeView, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
