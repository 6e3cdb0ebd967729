/*
 * Calls InsuranceScreens.titleAndExplanation again with the stored index and count and the
 * composer from the first argument of v.
 */
package insurance.details.nav;

import oj1.p_2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PagerLambda implements p_2 {
    public final int index;
    public final int count;


    /**
     * The third int is ignored, and every rerun passes updateChangedFlags(1).
     */
    public PagerLambda(int index, int count, int i) {
        this.index = index;
        this.count = count;
    }


    @Override
    public final Object v(Object o, Object o1) {
        n1.j_2 composer = (n1.j_2) o;
        InsuranceScreens.titleAndExplanation(
                this.index, this.count, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
