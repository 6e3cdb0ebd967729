/*
 * Calls InsuranceScreens.readMoreLink again with the stored onAction and the composer from the
 * first argument of v.
 */
package insurance.details.nav;

import oj1.p_2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class BackButtonLambda implements p_2 {
    public final oj1.l_2 onAction;


    /**
     * The int argument is ignored, and every rerun passes updateChangedFlags(1).
     */
    public BackButtonLambda(int i, oj1.l_2 function1) {
        this.onAction = function1;
    }


    @Override
    public final Object v(Object o, Object o1) {
        n1.j_2 composer = (n1.j_2) o;
        InsuranceScreens.readMoreLink(this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
