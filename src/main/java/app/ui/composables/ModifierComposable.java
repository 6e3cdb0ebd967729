package app.ui.composables;

import textutil.t1_2;
import kotlin.Unit;

public final class ModifierComposable implements oj1.p_2 {
    public final androidx.compose.ui.e_2 modifier;

    /**
     * The flags argument is not stored; the call always passes t1_2.b(7), whatever the caller
     * gave.
     */
    public ModifierComposable(androidx.compose.ui.e_2 modifier, int flags) {
        this.modifier = modifier;
    }

    @Override
    public final Object v(Object composerArg, Object changedArg) {
        n1.j_2 composer = (n1.j_2) composerArg;
        ((Integer) changedArg).getClass();
        int changedFlags = t1_2.b(7);
        BreakdownScreens.renderPulsingPlaceholder(this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
