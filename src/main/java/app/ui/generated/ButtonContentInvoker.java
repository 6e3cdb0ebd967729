/*
 * Replays n4_2.b with the captured content, colors and shape each time v runs, passing the given
 * composer and returning Unit. Only the first argument of v is used.
 */
package app.ui.generated;

import app.ui.generated.n4_2;
import ui.layout.lambda.a2_2;
import app.functions2.j_2;
import oj1.a_2;
import oj1.p_2;
import v1.f_2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ButtonContentInvoker implements p_2 {
    public final a_2 content;
    public final a2_2 colors;
    public final f_2 shape;
    public final int flags;

    public ButtonContentInvoker(a_2 content, a2_2 colors, f_2 shape, int flags) {
        this.content = content;
        this.colors = colors;
        this.shape = shape;
        this.flags = flags;
    }

    @Override
    public final Object v(Object composerArg, Object changed) {
        j_2 composer = (j_2) composerArg;
        // Sets bit 0 on flags before updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // composer goes between shape and the flag word, matching the parameter order of n4_2.b.
        n4_2.b(this.content, this.colors, this.shape, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
