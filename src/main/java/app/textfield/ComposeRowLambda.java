/*
 * When invoked with a composer, it calls TextFieldKt.IconButton with the stored index, width,
 * weight, style and action, then returns Unit.
 */
package app.textfield;

import app.graphics.d1_2;
import ui.layout.lambda.b2_2;
import app.functions2.j_2;
import oj1.a_2;
import oj1.p_2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeRowLambda implements p_2 {

    @Override
    public final Object v(Object composer, Object changed) {
        ((Integer)changed).getClass();
        // The stored flags get their low bit set before updateChangedFlags runs on them; the
        // changed argument is only unboxed.
        TextFieldKt.IconButton(index, width, weight, style, onAction, (j_2) composer, RecomposeScopeImplKt.updateChangedFlags((changedFlags | 1)));
        return Unit.INSTANCE;
    }

    /**
     * The arguments are kept in the order IconButton takes them.
     */
    public ComposeRowLambda(int index, d1_2 width, float weight, b2_2 style, a_2 onAction, int changedFlags) {
        this.index=index;
        this.width=width;
        this.weight=weight;
        this.style=style;
        this.onAction=onAction;
        this.changedFlags=changedFlags;
    }

    public final int index;
    public final d1_2 width;
    public final float weight;
    public final b2_2 style;
    public final a_2 onAction;
    public final int changedFlags;
}
