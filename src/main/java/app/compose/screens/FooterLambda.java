/*
 * Holds all five arguments of a SolroVexScreen call so that v can call it again with the composer
 * passed as its first argument. The second argument of v is never read.
 */
package app.compose.screens;

import androidx.compose.ui.Modifier;
import app.solrovex.SolroVexUiState;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart lambda for SolroVexScreen carrying every argument, including the modifier the inline
 * call passes as null.
 */
public final class FooterLambda implements oj1.p_2 {
    public final SolroVexUiState state;
    public final oj1.a_2 primaryAction;
    public final oj1.a_2 secondaryAction;
    public final oj1.l_2 onAction;
    public final Modifier modifier;

    /**
     * $changed is dropped here, so v always passes updateChangedFlags(1) instead of the caller's
     * original flags. The arguments reach SolroVexScreen in the same order the constructor took
     * them.
     */
    public FooterLambda(SolroVexUiState state, oj1.a_2 primaryAction, oj1.a_2 secondaryAction, oj1.l_2 onAction,
                 Modifier modifier, int $changed) {
        this.state = state;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.onAction = onAction;
        this.modifier = modifier;
    }

    @Override
    public final Object v(Object arg, Object arg_1) {
        // onAction is copied to a local before the cast; the call gets the same value as reading
        // the field directly.
        oj1.l_2 onAction = this.onAction;
        n1.j_2 $composer = (n1.j_2) arg;
        SolroVexComposables.SolroVexScreen(this.state, this.primaryAction, 
                this.secondaryAction, onAction, this.modifier, $composer, 
                RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
