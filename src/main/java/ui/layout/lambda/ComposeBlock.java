/*
 * Calls k0.n0_2.b with the nine values captured at construction, so every invocation repeats the
 * same arguments with the composer supplied at call time. The second argument of v is ignored.
 */
package ui.layout.lambda;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeBlock implements oj1.p_2 {
    public final androidx.compose.ui.e_2 modifier;
    public final k0.f_2.e_2 state;
    public final k0.f_2.m_2 colors;
    public final z1.d_2.c_2 alignment;
    public final int width;
    public final int height;
    public final v1.f_2 style;
    /**
     * Bit 0 is forced on before updateChangedFlags turns the value into the mask; for example,
     * flags 4 becomes 5 first.
     */
    public final int flags;
    /**
     * Forwarded unchanged as the last argument, after the mask.
     */
    public final int extra;

    public ComposeBlock(androidx.compose.ui.e_2 modifier,
                        k0.f_2.e_2 state,
                        k0.f_2.m_2 colors,
                        z1.d_2.c_2 alignment,
                        int width,
                        int height,
                        v1.f_2 style,
                        int flags,
                        int extra) {
        this.modifier = modifier;
        this.state = state;
        this.colors = colors;
        this.alignment = alignment;
        this.width = width;
        this.height = height;
        this.style = style;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object v(Object first, Object unused) {
        n1.j_2 composer = (n1.j_2) first;
        int mask = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);

        k0.n0_2.b(
                this.modifier,
                this.state,
                this.colors,
                this.alignment,
                this.width,
                this.height,
                this.style,
                composer,
                mask,
                this.extra
        );

        return Unit.INSTANCE;
    }
}
