/*
 * Function1 with three behaviours picked by the constructor int and applied to the captured
 * target. 0 runs the target Function0. 1 passes the given PlacementScope and the target Placeable
 * to PlacementScope.s with offsets 0 and 0. Any other value hands a new
 * ComposeScope.SideEffectRunner for the received ComposeSideEffect, together with the target's
 * viewModelScope, to BuildersKt.c. All three return Unit.
 */
package app.deeplink.ui;

import androidx.compose.ui.layout.Placeable;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

import sideeffects.ComposeSideEffect;

import viewmodels.ComposeScope;

public final class ComposeEventLambda implements Function1 {
    public final int branch;
    public final Object target;

    /**
     * The target must suit the branch: a Function0 for 0, a Placeable for 1, and a ComposeScope
     * otherwise. A mismatch fails with ClassCastException only when invoked.
     */
    public ComposeEventLambda(int i, Object object) {
        this.branch = i;
        this.target = object;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.branch) {
            case 0:
                Function0 function0 = (Function0) this.target;
                String str = (String) obj;
                // The String argument plays no part; only the captured Function0 runs.
                function0.invoke();
                return Unit.INSTANCE;
            case 1:
                Placeable.PlacementScope.s((Placeable.PlacementScope) obj, (Placeable) this.target, 0, 0);
                return Unit.INSTANCE;
            default:
                ComposeScope composeScope = (ComposeScope) this.target;
                ComposeSideEffect composeSideEffect = (ComposeSideEffect) obj;
                Intrinsics.checkNotNullParameter(composeSideEffect, "sideEffect");
                // The side effect must be non-null; the runner receives both the scope and the
                // effect.
                BuildersKt.c(ViewModelKt.getViewModelScope(composeScope), null, null, new ComposeScope.SideEffectRunner(composeScope, composeSideEffect, null), 3);
                return Unit.INSTANCE;
        }
    }
}
