/*
 * Wraps each string it receives in an EnergyLabelClicked action, dispatches that action to the
 * stored SecondChanceFragment and returns Unit.
 */
package app.secondchance.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import eu.telmetix.shop.presentation.product.secondchance.SecondChanceAction;
import eu.telmetix.shop.presentation.product.secondchance.SecondChanceFragment;

public final class SearchQueryLambda implements Function1 {
    public final SecondChanceFragment fragment;

    public SearchQueryLambda(SecondChanceFragment secondChanceFragment) {
        this.fragment = secondChanceFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        KProperty[] kPropertyArr = SecondChanceFragment.delegatedProperties;
        // The argument is cast to String, so a non-string value fails with ClassCastException,
        // while null passes the cast and reaches the action unchanged.
        this.fragment.dispatchIntent(new SecondChanceAction.EnergyLabelClickAction.EnergyLabelClicked((String) obj));
        return Unit.INSTANCE;
    }
}
