/*
 * Calls InsuranceScreens.damageAndTheftSection again with the stored string and the composer from
 * the first argument of v.
 */
package insurance.details.nav;

import oj1.p_2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class LabelLambda implements p_2 {
    public final String tag;


    /**
     * The int is ignored, and every rerun passes updateChangedFlags(1).
     */
    public LabelLambda(String str, int i) {
        this.tag = str;
    }


    @Override
    public final Object v(Object o, Object o1) {
        n1.j_2 composer = (n1.j_2) o;
        InsuranceScreens.damageAndTheftSection(this.tag, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
