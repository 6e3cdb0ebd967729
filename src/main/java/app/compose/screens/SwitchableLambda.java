/*
 * One class serves two composables: mode 0 reruns SolroVexComposables.SolroVexHeaderCard and mode
 * 1 reruns WorldProductComponents.showOthersRow. Each constructor fixes mode and stores its values
 * in the untyped state and action fields, which v casts back to the types that mode's constructor
 * took. Both branches OR bit 0 into the stored flags before updateChangedFlags.
 */
package app.compose.screens;

import androidx.compose.ui.Modifier;
import app.ui.grid.WorldProductComponents;
import app.solrovex.SolroVexUiState;
import java.util.ArrayList;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SwitchableLambda implements oj1.p_2 {
    public final int mode;
    /**
     * Holds an ArrayList in mode 1 and a SolroVexUiState in mode 0; the casts in v only succeed
     * while mode matches.
     */
    public final Object state;
    /**
     * Holds an oj1.a_2 in mode 1 but a Modifier in mode 0.
     */
    public final Object action;
    public final oj1.l_2 onAction;
    public final int flags;

    /**
     * Sets mode 1, which v handles in its default branch.
     */
    public SwitchableLambda(ArrayList state, oj1.a_2 action,
                     oj1.l_2 onAction, int flags) {
        this.mode = 1;
        this.state = state;
        this.action = action;
        this.onAction = onAction;
        this.flags = flags;
    }

    @Override
    public final Object v(Object o, Object o1) {
        // Mode 0 comes only from the constructor that takes SolroVexUiState and Modifier;
        // every other value takes the default branch.
        switch (mode) {
        case 0: {
            Modifier modifier = (Modifier) this.action;
            n1.j_2 $composer = (n1.j_2) o;
            SolroVexComposables.SolroVexHeaderCard((SolroVexUiState) this.state, this.onAction, modifier, $composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
            return Unit.INSTANCE;
        }
        default: {
            ArrayList items = (ArrayList) this.state;
            oj1.a_2 action = (oj1.a_2) this.action;
            n1.j_2 $composer = (n1.j_2) o;
            WorldProductComponents.showOthersRow(items, action, this.onAction, $composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
            return Unit.INSTANCE;
        }
        }
    }

    /**
     * This constructor takes onAction before the Modifier, while the mode 1 constructor takes the
     * list and action before onAction.
     */
    public SwitchableLambda(SolroVexUiState state, oj1.l_2 onAction,
                     Modifier action, int flags) {
        this.mode = 0;
        this.state = state;
        this.onAction = onAction;
        this.action = action;
        this.flags = flags;
    }
}
