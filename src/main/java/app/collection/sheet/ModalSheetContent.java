/*
 * Picks the modal sheet body from the ProductState subtype and is invoked with the bottom sheet's
 * ColumnScope receiver, the composer and a changed mask. For content, it builds two remembered
 * adapters around onDismiss and hands them, with sheetState, to CollectionContent. Loading shows
 * CollectionHost with a null argument, and error shows CollectionErrorDialog driven by the content
 * callback. Each branch has its own replace-group key, so switching states replaces the previous
 * body instead of reusing its slots.
 */
package app.collection.sheet;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.pickuporder2.PickUpOrderAction;

import app.ui.Identified;
import app.ui.generated.BranchErrors;

import product.state.ProductState;

import ui.layout.lambda.ColumnScope;

public final class ModalSheetContent implements Function3 {
    public final ProductState state;
    public final Function1 onDismiss;
    public final Identified sheetState;
    public final Function0 content;

    /**
     * Parameter order differs from field order; SheetContentComposable calls it as (sheetState,
     * state, content, onDismiss).
     */
    public ModalSheetContent(Identified sheetState, ProductState state, Function0 content, Function1 onDismiss) {
        this.state = state;
        this.onDismiss = onDismiss;
        this.sheetState = sheetState;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p_0, Object p_1, Object p_2) {
        final ColumnScope columnScope = (ColumnScope) p_0;
        final Composer composer = (Composer) p_1;
        final int intValue = (Integer) p_2;

        Intrinsics.checkNotNullParameter(columnScope, "$this$ModalBottomSheet");

        // With a receiver, bits 0x11 are tested: a mask of 0x10 may skip, while 0x11 or 0x00 runs
        // the body, with bit 0 as the force flag.
        if (composer.shouldExecute((intValue & 0x11) != 0x10, intValue & 0x1)) {
            if (state instanceof ProductState.ProductContent) {
                composer.startReplaceGroup(-4649692);
                final ProductState.ProductContent productContent = (ProductState.ProductContent) state;
                final Function1 onDismiss = this.onDismiss;
                boolean onDismissChanged = composer.changed(onDismiss);
                Object function0Reference = composer.rememberedValue();
                final Object empty = Composer.Companion.getEmpty();
                // Both adapters are rebuilt together whenever onDismiss changes, so neither keeps
                // calling an old callback.
                if (onDismissChanged || function0Reference == empty) {
                    function0Reference = new PickUpOrderAction(0x1, onDismiss);
                    composer.updateRememberedValue(function0Reference);
                }
                final Function0 function0Reference2 = (Function0) function0Reference;

                onDismissChanged = composer.changed(onDismiss);
                Object functionMapBridge = composer.rememberedValue();
                if (onDismissChanged || functionMapBridge == empty) {
                    // Turns property value clicks into OnValueClicked events delivered through
                    // onDismiss.
                    functionMapBridge = new PropertyChangeForwarder(onDismiss);
                    composer.updateRememberedValue(functionMapBridge);
                }

                CollectionScreenKt.CollectionContent(productContent, function0Reference2, (Function5) functionMapBridge, sheetState, composer, 0x0);
                composer.endReplaceGroup();
            } else if (state instanceof ProductState.ProductLoading) {
                composer.startReplaceGroup(-3742632);
                CollectionScreenKt.CollectionHost(null, composer, 0x0);
                composer.endReplaceGroup();
            } else if (state instanceof ProductState.ProductError) {
                composer.startReplaceGroup(-3625266);
                CollectionScreenKt.CollectionErrorDialog(content, composer, 0x0);
                composer.endReplaceGroup();
            } else {
                // Any other ProductState subtype throws the error built by
                // BranchErrors.noWhenBranch.
                throw BranchErrors.noWhenBranch(composer, 138395217);
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

}
