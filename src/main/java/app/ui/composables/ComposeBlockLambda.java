/*
 * Composable callback that renders the rows of the captured DetailsBlock with
 * DetailsSection.renderDetails, or calls composer.H() when composer.q returns false.
 */
package app.ui.composables;

import details.DetailsBlock;
import kotlin.Unit;

public final class ComposeBlockLambda implements oj1.p_2 {
    public final DetailsBlock holder;

    public ComposeBlockLambda(DetailsBlock holder) {
        this.holder = holder;
    }

    @Override // oj1.p_2
    public final Object v(Object obj, Object obj2) {
        n1.j_2 composer = (n1.j_2) obj;
        int intValue = (Integer) obj2;
        // The second argument to q is false only when the low two bits equal 2: flags 2 or 6 give
        // false, while 0, 1 or 3 give true.
        if (composer.q(intValue & 1, (intValue & 3) != 2)) {
            DetailsSection.renderDetails(this.holder.rows, composer, 0);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
