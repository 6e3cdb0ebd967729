/*
 * Serves as a recomposition body for one of two composables. Kind 0 redraws
 * BrinoTraKt.BlockBannerContent from a BannerState.Content, a callback and a Modifier. Any other
 * kind redraws CollectionScreenKt.CollectionScreen from a ProductState, a callback and a dismiss
 * Function0. Because state and extra are stored under common types, each branch casts them to what
 * its composable needs. Both branches rebuild the flags from the captured changed value with bit 0
 * set.
 */
package app.brinotra;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.banners.BannerState;
import app.collection.sheet.CollectionScreenKt;
import app.mvi.UiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import product.state.ProductState;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Recomposition entry point shared by the block banner and the collection screen.
 */
public final class ComposeSlotLambda implements Function2 {
    /**
     * 0 selects the block banner, and every other value selects the collection screen.
     */
    public final int kind;
    public final UiState state;
    public final Function1 callback;
    /**
     * This is a Modifier for kind 0 and a dismiss Function0 otherwise; a mismatch throws
     * ClassCastException in invoke.
     */
    public final Object extra;
    /**
     * These are the flags of the first composable call, reused on every recomposition.
     */
    public final int changed;

    public ComposeSlotLambda(UiState state, Function1 callback, Object extra, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.callback = callback;
        this.extra = extra;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    BannerState.Content content = (BannerState.Content) this.state;
                    Modifier modifier = (Modifier) extra;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // For example, a captured changed of 6 becomes 7 before updateChangedFlags
                    // adjusts it.
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    BrinoTraKt.BlockBannerContent(content, callback, modifier, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ProductState productState = (ProductState) this.state;
                    Function0 onDismiss = (Function0) extra;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    CollectionScreenKt.CollectionScreen(productState, callback, onDismiss, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
        }
    }
}
