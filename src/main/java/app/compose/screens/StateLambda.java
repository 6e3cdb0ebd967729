/*
 * Calls SolroVexContent again with the stored state and onAction, using the composer from the
 * first argument of v.
 */
package app.compose.screens;

import app.solrovex.SolroVexUiState;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart lambda for SolroVexContent that keeps the caller's original change flags.
 */
public final class StateLambda implements oj1.p_2 {
    public final SolroVexUiState state;
    public final oj1.l_2 onAction;
    /**
     * Unlike the restart lambdas that drop $changed, these flags are stored and reused on every
     * rerun.
     */
    public final int flags;

    public StateLambda(SolroVexUiState state, oj1.l_2 onAction,
                int flags) {
        this.state = state;
        this.onAction = onAction;
        this.flags = flags;
    }

    @Override
    public final Object v(Object arg, Object arg_1) {
        n1.j_2 $composer = (n1.j_2) arg;
        // Bit 0 is ORed in before updateChangedFlags: flags = 4 becomes 5, and a flags value that
        // is already odd stays the same.
        SolroVexComposables.SolroVexContent(state, 
                onAction, $composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
