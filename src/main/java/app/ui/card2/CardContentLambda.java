/*
 * Captures every argument of SelectableStatusButton. When invoked with a Composer, it calls that
 * function again with the same values and the given Composer.
 */
package app.ui.card2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import app.selection.SelectionState;
import textutil.ComposeUtils;

public final class CardContentLambda implements Function2 {
    public final SelectionState state;
    public final Function0 onRetry;
    public final Modifier modifier;
    public final float elevation;
    public final long color;
    public final ComposableLambda brush;
    /**
     * Changed flags from the original call. extraFlags is a second flag word that is forwarded as
     * is.
     */
    public final int flags;
    public final int extraFlags;

    public CardContentLambda(SelectionState state, Function0 function0, Modifier modifier, float f, long j, ComposableLambda composableLambda, int i, int i2) {
        this.state = state;
        this.onRetry = function0;
        this.modifier = modifier;
        this.elevation = f;
        this.color = j;
        this.brush = composableLambda;
        this.flags = i;
        this.extraFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on before conversion, so flags 6 becomes 7 and flags 0 becomes 1.
        // extraFlags is passed without that change.
        int updateChangedFlags = ComposeUtils.updateChangedFlags(flags | 1);
        SelectableStatusButtonKt.SelectableStatusButton(state, onRetry, modifier, elevation, color, brush, composer2, updateChangedFlags, extraFlags);
        return Unit.INSTANCE;
    }
}
