/*
 * Stateless callback that renders StoreSelectionSections.StoreSelectionPlaceholder with the given
 * composer, passing updateChangedFlags(1) because it has no captured flags to carry.
 */
package app.postalcode;


import app.functions2.j_2;

import oj1.p_2;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class EmptyContentLambda implements p_2 {
    @Override
    public final Object v(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        ((Number) obj2).intValue();
        StoreSelectionSections.StoreSelectionPlaceholder(composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
