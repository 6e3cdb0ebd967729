/*
 * Calls InsuranceScreens.insuranceContent again with the stored params and onAction, using the
 * composer from the first argument of v.
 */
package insurance.details.nav;

import app.insurance4.InsuranceContentState;
import oj1.p_2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ParamsLambda implements p_2 {
    public final InsuranceContentState params;
    public final oj1.l_2 onAction;
    /**
     * The caller's flags are kept and reused on every rerun; v ORs in bit 0 before
     * updateChangedFlags, so flags = 0 becomes 1.
     */
    public final int flags;


    public ParamsLambda(InsuranceContentState params, oj1.l_2 onAction, int flags) {
        this.params = params;
        this.onAction = onAction;
        this.flags = flags;
    }


    @Override
    public final Object v(Object o, Object o1) {
        n1.j_2 composer = (n1.j_2) o;
        InsuranceScreens.insuranceContent(
                this.params, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
