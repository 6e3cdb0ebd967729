package app.deviceupgrade.ui;


import app.functions2.j_2;

import oj1.l_2;
import oj1.p_2;

import tradein.Content;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Replays the trade-in instructions content with the captured delegate, content and action
 * callback when recomposition re-runs this scope.
 */
public final class ProcessInvoker implements p_2 {
    public final TradeInInstructionsDelegate delegate;

    public final Content instructions;

    public final l_2 onAction;

    public final int changed;

    public ProcessInvoker(TradeInInstructionsDelegate tradeInInstructionsDelegate, Content instructions, l_2 onAction, int changed) {
        this.delegate = tradeInInstructionsDelegate;
        this.instructions = instructions;
        this.onAction = onAction;
        this.changed = changed;
    }


    @Override
    public final Object v(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        ((Integer) obj2).intValue();
        // The low bit is forced on before the flags are normalised by updateChangedFlags, so the replayed call
        // never sees a zero changed mask.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        this.delegate.InstructionsContent(this.instructions, this.onAction, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
