/*
 * Runs one of two bodies by kind. Kind 0 passes a density to a k0.s2_2 scope's d and returns its
 * result. Kind 1 renders StaticContent with changed flags 1 and returns Unit.
 */
package ui.layout.lambda;

import staticcontent.StaticContent;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScopedBlock implements oj1.p_2 {
    public final int kind;

    public ScopedBlock() {
        this.kind = 0;
    }

    @Override
    public final Object v(Object first, Object second) {
        switch (kind) {
            case 0:
                k0.s2_2 scope = (k0.s2_2) first;
                y3.d_2 density = (y3.d_2) second;
                return scope.d(density);

            default:
                n1.j_2 composer = (n1.j_2) first;
                StaticContent.Render(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The argument is ignored; this constructor always sets kind 1.
     */
    public ScopedBlock(int kind) {
        this.kind = 1;
    }
}
