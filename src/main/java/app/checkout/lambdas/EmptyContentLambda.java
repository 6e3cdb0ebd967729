/*
 * Composable content with no captured state: v casts its first argument to the composer, ignores
 * the int, and renders PlusIcon with updateChangedFlags(1).
 */
package app.checkout.lambdas;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class EmptyContentLambda implements oj1.p_2 {
    @Override
    public final Object v(Object object, Object object2) {
        n1.j_2 composer = (n1.j_2) object;
        ((Number) object2).intValue();
        RecommendationsKt.PlusIcon(composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
