/*
 * Calls k0.k_2.a with the captured modifier, the composer given to v and a mask built from flags
 * with bit 0 set. The second argument of v is not read.
 */
package ui.layout.lambda;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ModifierBlock implements oj1.p_2 {

    public final androidx.compose.ui.e_2 modifier;
    public final int flags;

    public ModifierBlock(androidx.compose.ui.e_2 modifier, int flags) {
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object v(Object first, Object unused) {
        n1.j_2 composer = (n1.j_2) first;
        int mask = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        k0.k_2.a(modifier, composer, mask);
        return Unit.INSTANCE;
    }
}
