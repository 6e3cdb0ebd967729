/*
 * Replays a call to the c method of the captured v9_2 state, passing text, label, enabled, style,
 * interaction, placeholder, colors, layout and shape, then the composer and updated flags. v takes
 * the composer from its first argument and ignores the second; state is both the receiver and a
 * stored field, so every replay lands on the same instance.
 */
package app.ui.generated;

import app.graphics.h2_2;
import i0.h_2;
import ui.layout.lambda.a2_2;
import app.functions2.j_2;
import oj1.p_2;
import app.frame.executor.p0_2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextFieldRunner implements p_2 {
    public final v9_2 state;
    public final String text;
    public final p_2 label;
    public final boolean enabled;
    public final p0_2 style;
    public final h_2 interaction;
    public final p_2 placeholder;
    public final h2_2 colors;
    public final l1_2 layout;
    public final a2_2 shape;
    public final int flags;

    public TextFieldRunner(v9_2 state, String text, p_2 label, boolean enabled, p0_2 style, h_2 interaction, p_2 placeholder, h2_2 colors, l1_2 layout, a2_2 shape, int flags) {
        this.state = state;
        this.text = text;
        this.label = label;
        this.enabled = enabled;
        this.style = style;
        this.interaction = interaction;
        this.placeholder = placeholder;
        this.colors = colors;
        this.layout = layout;
        this.shape = shape;
        this.flags = flags;
    }

    @Override
    public final Object v(Object arg0, Object arg1) {
        j_2 composer = (j_2) arg0;
        // Bit 0 of the flags is always set before updateChangedFlags is applied.
        int arg1$i = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // No index follows the flags here; c ends with the composer and a single int.
        this.state.c(this.text, this.label, this.enabled, this.style, this.interaction, this.placeholder, this.colors, this.layout, this.shape, composer, arg1$i);
        return Unit.INSTANCE;
    }
}
