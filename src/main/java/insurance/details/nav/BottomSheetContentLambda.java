/*
 * Calls RenderContent again on the stored InsuranceDetailsEffectHandler with the stored params and
 * onAction, using the composer from the first argument of v.
 */
package insurance.details.nav;

import app.insurance4.InsuranceContentState;
import oj1.p_2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class BottomSheetContentLambda implements p_2 {
    public final InsuranceDetailsEffectHandler presenter;
    public final InsuranceContentState params;
    public final oj1.l_2 onAction;
    /**
     * The caller's flags are kept; v ORs in bit 0 before updateChangedFlags, so flags = 2 becomes
     * 3.
     */
    public final int flags;


    public BottomSheetContentLambda(InsuranceDetailsEffectHandler presenter, InsuranceContentState params,
                                    oj1.l_2 onAction, int flags) {
        this.presenter = presenter;
        this.params = params;
        this.onAction = onAction;
        this.flags = flags;
    }


    @Override
    public final Object v(Object o, Object o1) {
        n1.j_2 composer = (n1.j_2) o;
        // RenderContent is an instance call, so a null presenter would make v throw
        // NullPointerException.
        presenter.RenderContent(
                this.params, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
