/*
 * Restart callback that calls SolroVexComposables.SecondaryActionButton again with the stored
 * store and action, taking the composer from the first argument of v and ignoring the second.
 */
package app.compose.screens;

import ui.visit.VisitReason;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ActionBarLambda implements oj1.p_2 {
    public final VisitReason store;
    public final oj1.a_2 action;

    /**
     * $changed is not stored, so every rerun passes updateChangedFlags(1) instead of the flags the
     * first call had.
     */
    public ActionBarLambda(VisitReason store, oj1.a_2 action,
                    int $changed) {
        this.store = store;
        this.action = action;
    }

    @Override
    public final Object v(Object arg, Object arg_1) {
        n1.j_2 $composer = (n1.j_2) arg;
        SolroVexComposables.SecondaryActionButton(store, this.action, 
                $composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
