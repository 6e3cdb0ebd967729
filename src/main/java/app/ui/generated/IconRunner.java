/*
 * Keeps the arguments for a t_2.a call and replays it on each v, taking the composer from the
 * first argument and ignoring the second.
 */
package app.ui.generated;

import androidx.compose.ui.e_2;
import ui.layout.lambda.a2_2;
import app.functions2.j_2;
import oj1.a_2;
import oj1.p_2;
import v1.f_2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class IconRunner implements p_2 {
    public final a_2 onClick;
    public final e_2 modifier;
    public final boolean enabled;
    public final a2_2 colors;
    public final f_2 interaction;

    public IconRunner(a_2 onClick, e_2 modifier, boolean enabled, a2_2 colors, f_2 interaction, int flags) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.interaction = interaction;
    }

    @Override
    public final Object v(Object arg0, Object arg1) {
        j_2 composer = (j_2) arg0;
        // The flag value comes from the fixed constant 196609, not from stored state, so every
        // replay passes the same flags.
        int arg1$i = RecomposeScopeImplKt.updateChangedFlags(196609);
        t_2.a(this.onClick, this.modifier, this.enabled, this.colors, this.interaction, composer, arg1$i);
        return Unit.INSTANCE;
    }
}
