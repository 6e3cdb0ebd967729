/*
 * Calls InsuranceScreens.termsLink again with the stored action and the composer from the first
 * argument of v.
 */
package insurance.details.nav;

import oj1.p_2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DismissButtonLambda implements p_2 {
    public final oj1.a_2 action;


    /**
     * The int argument is ignored, and every rerun passes updateChangedFlags(1).
     */
    public DismissButtonLambda(int i, oj1.a_2 function0) {
        this.action = function0;
    }


    @Override
    public final Object v(Object o, Object o1) {
        n1.j_2 composer = (n1.j_2) o;
        InsuranceScreens.termsLink(this.action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
