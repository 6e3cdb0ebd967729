/*
 * Reduces a VisitReasonBlockState. It runs aj1.v_2.y on the state's solroVex list with the
 * MiscLambda kind 0 predicate, then copies the state with that list, aj1.z_2.M of it, the
 * quincy_card_fact string and the captured source.
 */
package app.telmelor;

import app.quincy2.VisitReason;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SortedCardsUpdate implements oj1.l_2 {
    public final VisitReasonViewModel viewModel;
    public final String source;

    public SortedCardsUpdate(VisitReasonViewModel viewModel, String source) {
        this.viewModel = viewModel;
        this.source = source;
    }

    @Override
    public final Object j(Object obj) {
        VisitReasonBlockState it = (VisitReasonBlockState) obj;
        Intrinsics.checkNotNullParameter(it, "screenState");
        String s = viewModel.resourceProvider.getResourceString(eu.telmetix.shop.R.string.quincy_card_fact);
        ArrayList<List<VisitReason>> ar = it.solroVex;
        aj1.v_2.y(ar, new MiscLambda(0, ar));
        // The same list object from the incoming state is passed here, and M is taken after the y
        // call has run on it.
        return VisitReasonBlockState.copy(it, false, ar, aj1.z_2.M(ar), s, source, 25);
    }
}
