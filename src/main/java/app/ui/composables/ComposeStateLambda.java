/*
 * Renders the rows of the captured DetailsBlock through DetailsSection.renderDetails with zero
 * flags, or calls composer.H() when composer.q returns false.
 */
package app.ui.composables;

import details.DetailsBlock;
import kotlin.Unit;

public final class ComposeStateLambda implements oj1.p_2 {
    public final DetailsBlock holder;

    public ComposeStateLambda(DetailsBlock holder) {
        this.holder = holder;
    }

    @Override // oj1.p_2
    public final Object v(Object obj, Object obj2) {
        n1.j_2 composer = (n1.j_2) obj;
        int intValue = (Integer) obj2;
        // The low two bits of the flags decide q's second argument: 2 or 10 give false, 3 gives
        // true.
        if (composer.q(intValue & 1, (intValue & 3) != 2)) {
            DetailsSection.renderDetails(this.holder.rows, composer, 0);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
