/*
 * Maps one value to another according to variant. Variant 0 checks a TextBlockView for null and
 * returns Unit, serving as the reset callback in ScreenLambda variant 0. Variant 1 returns the
 * view's parent when that parent is itself a View, and null otherwise. Any other variant turns a
 * ScreenState into one carrying LoadState.ERROR.
 */
package app.presentation.compose;

import android.view.View;
import android.view.ViewParent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import loadstate.LoadState;
import screenstate.ScreenState;

public final class StateMapper implements Function1 {
    public final int variant;

    public StateMapper(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter((TextBlockView) p1, "it");
                return Unit.INSTANCE;
            case 1:
                {
                    View view = (View) p1;
                    Intrinsics.checkNotNullParameter(view, "it");
                    ViewParent parent = view.getParent();
                    return parent instanceof View ? (View) parent : null;
                }
            default:
                {
                    ScreenState state = (ScreenState) p1;
                    Intrinsics.checkNotNullParameter(state, "currentScreenState");
                    // In Kotlin's copy$default convention, mask 7 sets the low three bits, so the
                    // three null arguments are replaced by the state's own values. LoadState.ERROR
                    // and false are applied as given.
                    return ScreenState.copy$default(state, null, null, null, LoadState.ERROR, false, 7);
                }
        }
    }
}
