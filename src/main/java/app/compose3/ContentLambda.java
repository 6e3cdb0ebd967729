package app.compose3;

import androidx.compose.ui.Modifier;


import app.functions2.j_2;

import oj1.p_2;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart lambda for AvailabilityIndicator: holds the original arguments so the composable can be
 * re-invoked with the same inputs when recomposed.
 */
public final class ContentLambda implements p_2 {
    public final AvailabilityState content;
    public final Modifier modifier;
    public final long key;
    public final int flags;

    public ContentLambda(AvailabilityState content, Modifier modifier, long key, int flags) {
        this.content = content;
        this.modifier = modifier;
        this.key = key;
        this.flags = flags;
    }

    @Override
    public final Object v(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        ((Number) obj2).intValue();
        // The low bit is forced on before updateChangedFlags so the re-invoked call always sees its own flags
        // marked, whatever the captured value was.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        AvailabilityIndicatorKt.AvailabilityIndicator(content, modifier, key, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
