/*
 * When invoked with a composer, it calls TextFieldKt.TrailingIconButton with the stored index,
 * style and action and with the stored flags, whose low bit is set before updateChangedFlags runs.
 * It then returns Unit.
 */
package app.textfield;

import app.graphics.d1_2;
import app.functions2.j_2;
import oj1.a_2;
import oj1.p_2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeButtonLambda implements p_2 {

    @Override
    public final Object v(Object composer, Object changed) {
        ((Integer)changed).getClass();
        TextFieldKt.TrailingIconButton(index, style, onAction, (j_2) composer, RecomposeScopeImplKt.updateChangedFlags((changedFlags | 1)));
        return Unit.INSTANCE;
    }

    /**
     * All four arguments are kept unchanged for the later call.
     */
    public ComposeButtonLambda(int index, d1_2 style, a_2 onAction, int changedFlags) {
        this.index=index;
        this.style=style;
        this.onAction=onAction;
        this.changedFlags=changedFlags;
    }

    public final int index;
    public final d1_2 style;
    public final a_2 onAction;
    public final int changedFlags;
}
