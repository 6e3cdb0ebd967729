/*
 * Recompose callback that replays QuantityBadge with the captured text and modifier.
 */
package app.layout.nodes;

import oj1.p_2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class LayoutHeader implements p_2 {
    public final androidx.compose.ui.e_2 $modifier;
    public final String $text;
    public LayoutHeader(String str, androidx.compose.ui.e_2 modifier, int i) {
        this.$text = str;
        this.$modifier = modifier;
    }

    @Override
    public final Object v(Object obj, Object obj2) {
        n1.j_2 composer = (n1.j_2) obj;
        ((Integer) obj2).getClass();
        // The flags passed are updateChangedFlags of the constant 1, so every replay uses the same
        // flags.
        QuantityBadgeKt.QuantityBadge(this.$text, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
