/*
 * A stateless p_2. When v runs, it casts the first argument to n1.j_2, drops the Integer, and
 * draws AlternativesProductsBlockKt.Divider with updateChangedFlags(1).
 */
package app.compose.content;

import oj1.p_2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ExpandedContentLambda implements p_2 {
    @Override
    public final Object v(Object composerObject, Object i) {
        n1.j_2 composer = (n1.j_2) composerObject;
        ((Integer) i).getClass();

        AlternativesProductsBlockKt.Divider(
                composer,
                RecomposeScopeImplKt.updateChangedFlags(1)
        );

        return Unit.INSTANCE;
    }
}
