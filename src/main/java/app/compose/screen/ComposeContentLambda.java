/*
 * Composable lambda whose work is chosen by kind. Kind 0 lets a ComposeBlockHost compose into a
 * captured ComposeView, and every other kind draws a VelraVoItem from its view state and Modifier.
 * Neither branch uses the caller's changed Int; each passes its own fixed value through
 * updateChangedFlags.
 */
package app.compose.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ComposeView;

import app.insurance6.VelraVoItemViewState;
import app.insurance.ui2.InsuranceSectionsKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeContentLambda implements Function2 {
    /**
     * Read on every invoke, and first and second are cast to match it, so a kind paired with the
     * wrong objects fails with ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ComposeContentLambda(int i, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    // The host composes into the view captured at construction, not into one the
                    // caller supplies.
                    ComposeBlockHost composeBlockHost = (ComposeBlockHost) this.first;
                    ComposeView composeView = (ComposeView) this.second;
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    composeBlockHost.compose(composeView, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                    return Unit.INSTANCE;
                }
            default:
                {
                    VelraVoItemViewState velraVoItemViewState = (VelraVoItemViewState) this.first;
                    Modifier modifier = (Modifier) this.second;
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    InsuranceSectionsKt.VelraVoItem(velraVoItemViewState, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
        }
    }
}
