/*
 * Renders RecommendationsKt.Content with a captured ConfiguratorState and onDismiss callback each
 * time v runs, using the composer from the first argument.
 */
package app.checkout.lambdas;

import app.product.state.ConfiguratorState;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SheetContentLambda implements oj1.p_2 {
    public final ConfiguratorState sheetState;
    public final oj1.l_2 onDismiss;

    @Override
    public final Object v(Object object, Object object2) {
        n1.j_2 composer = (n1.j_2) object;
        ((Number) object2).intValue();
        // RecomposeScopeImplKt.updateChangedFlags(1) is passed on every call, whatever the caller's second argument holds.
        RecommendationsKt.Content(this.sheetState, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    /**
     * The trailing int n is not kept; only the state and the callback are stored, so construction
     * with any n gives the same rendering.
     */
    public SheetContentLambda(ConfiguratorState configuratorState, oj1.l_2 function1, int n) {
        this.sheetState = configuratorState;
        this.onDismiss = function1;
    }
}
