/*
 * Replays a call to b on the captured v9_2 state with text, label, interaction, the leading,
 * trailing and supporting slots, colors, layout, style and modifier, followed by the composer and
 * updated flags. v reads the composer from its first argument, ignores the second and returns
 * Unit.
 */
package app.ui.generated;

import app.graphics.h2_2;
import i0.h_2;
import ui.layout.lambda.b2_2;
import app.functions2.j_2;
import oj1.p_2;
import v1.f_2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextRunner implements p_2 {
    public final v9_2 state;
    public final String text;
    public final p_2 label;
    public final h_2 interaction;
    public final p_2 leading;
    public final p_2 trailing;
    public final p_2 supporting;
    public final h2_2 colors;
    public final l1_2 layout;
    public final b2_2 style;
    public final f_2 modifier;
    public final int flags;

    public TextRunner(v9_2 state, String text, p_2 label, h_2 interaction, p_2 leading, p_2 trailing, p_2 supporting, h2_2 colors, l1_2 layout, b2_2 style, f_2 modifier, int flags) {
        this.state = state;
        this.text = text;
        this.label = label;
        this.interaction = interaction;
        this.leading = leading;
        this.trailing = trailing;
        this.supporting = supporting;
        this.colors = colors;
        this.layout = layout;
        this.style = style;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object v(Object arg0, Object arg1) {
        j_2 composer = (j_2) arg0;
        // Bit 0 of the flags is always set before updateChangedFlags is applied.
        int arg1$i = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // Slots such as leading, trailing and supporting are forwarded as p_2 instances without
        // being invoked, and the same state object receives every replay.
        this.state.b(this.text, this.label, this.interaction, this.leading, this.trailing, this.supporting, this.colors, this.layout, this.style, this.modifier, composer, arg1$i);
        return Unit.INSTANCE;
    }
}
