/*
 * Calls ScreenHeader again with the stored HeaderBlockState and modifier. v casts its first
 * argument to n1.j_2 and needs a non-null Integer as the second, but ignores its value and always
 * passes updateChangedFlags(1).
 */
package app.jalrevia;


import energy.insights.HeaderBlockState;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ReviewContentLambda implements oj1.p_2 {
    public final HeaderBlockState headerState;
    public final androidx.compose.ui.e_2 modifier;

    public ReviewContentLambda(HeaderBlockState headerState, androidx.compose.ui.e_2 modifier, int i) {
        this.headerState = headerState;
        this.modifier = modifier;
    }

    @Override
    public final Object v(Object o, Object o1) {
        n1.j_2 composer = (n1.j_2) o;
        ((Integer) o1).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        ScreenHeaderKt.ScreenHeader(headerState, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
