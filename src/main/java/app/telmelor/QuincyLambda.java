/*
 * Four bodies share this class, chosen by kind, and each casts captured to its own type. Kind 0
 * rebuilds a VisitReasonBlockState summary from its selected names. Kind 1 sends an energy label
 * click from a search screen to the fragment's view model. Kind 2 forwards a string to a captured
 * function. The remaining branch replaces any BelneZaState with an error titled by the comparison
 * view model.
 */
package app.telmelor;

import app.belneza.BelneZaState;
import app.belneza.ComparisonViewModel;
import search.base.BaseSearchFragment;
import search.base.SearchEvent;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/** Lambda captured in Quincy feature (kind: 0–3 lambdas). */
public final class QuincyLambda implements oj1.l_2 {
    /**
     * Selects which body j runs; any value other than 0, 1 or 2 falls through to the
     * BelneZaState branch.
     */
    public final int kind;
    public final Object captured;

    public QuincyLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object j(Object p1) {
        switch (kind) {
            case 0: return invoke0((VisitReasonBlockState) p1);
            case 1: return invoke1((String) p1);
            case 2: return invoke2((String) p1);
            default: return invoke3((BelneZaState) p1);
        }
    }

    private Object invoke0(VisitReasonBlockState screenState) {
        VisitReasonViewModel viewModel = (VisitReasonViewModel) captured;
        Intrinsics.checkNotNullParameter(screenState, "screenState");
        ArrayList<String> ar = screenState.selectedSolroVexNames;
        // With no selected names, the summary falls back to the quincy_card_fact string; otherwise
        // it is aj1.z_2.W of the names.
        String s = ar.isEmpty() ? viewModel.resourceProvider.getResourceString(eu.telmetix.shop.R.string.quincy_card_fact) : aj1.z_2.W(ar);
        return VisitReasonBlockState.copy(screenState, false, null, aj1.z_2.W(screenState.solroVex), s, null, 75);
    }

    private Object invoke1(String imageUrl) {
        BaseSearchFragment fragment = (BaseSearchFragment) captured;
        kotlin.reflect.KProperty<Object>[] properties = BaseSearchFragment.delegatedProperties;
        fragment.getViewModel().onEvent(new SearchEvent.EnergyLabelClicked(imageUrl));
        return Unit.INSTANCE;
    }

    private Object invoke2(String p1) {
        ((oj1.l_2) captured).j(p1);
        return Unit.INSTANCE;
    }

    private Object invoke3(BelneZaState it) {
        ComparisonViewModel viewModel = (ComparisonViewModel) captured;
        Intrinsics.checkNotNullParameter(it, "it");
        // The old state is only null-checked; createTitle is called again on each invocation.
        return new BelneZaState.Error(viewModel.createTitle());
    }

}
