/*
 * Calls InsuranceScreens.notInsuredList again with the stored list and the composer from the first
 * argument of v.
 */
package insurance.details.nav;

import kotlinx.collections.immutable.ImmutableList;
import oj1.p_2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ItemFooterLambda implements p_2 {
    public final ImmutableList item;


    /**
     * The list is kept in item and the int is ignored; every rerun passes updateChangedFlags(1).
     */
    public ItemFooterLambda(ImmutableList comparisonData, int i) {
        this.item = comparisonData;
    }


    @Override
    public final Object v(Object o, Object o1) {
        n1.j_2 composer = (n1.j_2) o;
        InsuranceScreens.notInsuredList(this.item, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
