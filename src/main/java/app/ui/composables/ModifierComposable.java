/*
 * Calls BreakdownScreens.renderPulsingPlaceholder with the modifier captured at construction and
 * the composer given to v.
 */
package app.ui.composables;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ModifierComposable implements oj1.p_2 {
    public final androidx.compose.ui.e_2 modifier;

    /**
     * The flags argument is not stored; the call always passes RecomposeScopeImplKt.updateChangedFlags(7), whatever the caller
     * gave.
     */
    public ModifierComposable(androidx.compose.ui.e_2 modifier, int flags) {
        this.modifier = modifier;
    }

    @Override
    public final Object v(Object composerArg, Object changedArg) {
        n1.j_2 composer = (n1.j_2) composerArg;
        ((Integer) changedArg).getClass();
        // The value 7 has bits 0, 1 and 2 set, and it is the same on every call.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
        BreakdownScreens.renderPulsingPlaceholder(this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
