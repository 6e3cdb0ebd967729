/*
 * Calls SolroVexComposables.SolroVexPlaceholder again with the stored modifier and the composer
 * taken from the first argument of v.
 */
package app.compose.screens;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart lambda for SolroVexPlaceholder; only the modifier is kept between runs.
 */
public final class ModifierLambda implements oj1.p_2 {
    public final Modifier modifier;

    /**
     * $changed is dropped, so each rerun passes updateChangedFlags(1) whatever flags the first
     * call had.
     */
    public ModifierLambda(Modifier modifier, int $changed) {
        this.modifier = modifier;
    }

    @Override
    public final Object v(Object arg, Object arg_1) {
        n1.j_2 $composer = (n1.j_2) arg;
        SolroVexComposables.SolroVexPlaceholder(this.modifier, $composer, 
                RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
