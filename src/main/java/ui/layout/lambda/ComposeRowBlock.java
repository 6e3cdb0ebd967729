/*
 * Repeats a call to k0.n0_2.a with the six values captured at construction plus the composer given
 * to v. The second argument of v is not read.
 */
package ui.layout.lambda;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeRowBlock implements oj1.p_2 {

    public final androidx.compose.ui.e_2 modifier;
    public final k0.f_2.e_2 colorProvider;
    public final k0.f_2.m_2 style;
    public final int width;
    public final k0.w0_2 arrangement;
    public final v1.f_2 padding;
    /**
     * ORed with 1 before updateChangedFlags, so flags 0 and flags 1 both yield the same mask.
     */
    public final int flags;

    public ComposeRowBlock(
            androidx.compose.ui.e_2 modifier,
            k0.f_2.e_2 colorProvider,
            k0.f_2.m_2 style,
            int width,
            k0.w0_2 arrangement,
            v1.f_2 padding,
            int flags
    ) {
        this.modifier = modifier;
        this.colorProvider = colorProvider;
        this.style = style;
        this.width = width;
        this.arrangement = arrangement;
        this.padding = padding;
        this.flags = flags;
    }

    @Override
    public final Object v(Object first, Object unused) {
        n1.j_2 composer = (n1.j_2) first;
        int mask = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        k0.n0_2.a(
                modifier,
                colorProvider,
                style,
                width,
                arrangement,
                padding,
                composer,
                mask
        );
        return Unit.INSTANCE;
    }
}
