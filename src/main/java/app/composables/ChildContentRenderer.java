/*
 * Holds a block state, an action callback and a changed mask, so that a later invoke with a
 * composer draws ContentScreens.screen for that state.
 */
package app.composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ui.blocks.BlockState;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ChildContentRenderer implements Function2 {
    public final BlockState state;
    public final Function1 onAction;
    public final int changed;

    public ChildContentRenderer(BlockState state, Function1 onAction, int changed) {
        this.state = state;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        n1.j_2 composer = (n1.j_2) composerArg;
        ((Integer) changedArg).intValue();
        // The stored mask, with its lowest bit set, goes through updateChangedFlags; the changed
        // value given to invoke is only unboxed and is otherwise ignored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ContentScreens.screen(state, this.onAction, composer, flags);
        return Unit.INSTANCE;
    }
}
