/*
 * Maps its argument in one of two modes chosen at construction: mode 0 null-checks a StepViewState
 * and returns Unit, and any other mode turns a compare-product action into a CompareToggled
 * intent.
 */
package stepper;

import eu.telmetix.shop.presentation.search.results.SearchResultItem;
import eu.telmetix.shop.presentation.search.results.SearchResultsIntent;
import eu.telmetix.shop.presentation.search.results.SearchResultsOrganism;

import stepper.state.StepViewState;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SearchResultsIntentMapper implements oj1.l_2 {

    public final int mode;

    public SearchResultsIntentMapper(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object j(Object it) {
        switch (this.mode) {
            case 0: {
                StepViewState stepViewState = (StepViewState) it;
                Intrinsics.checkNotNullParameter(stepViewState, "it");
                return Unit.INSTANCE;
            }
            default: {
                SearchResultItem.Actions.CompareProductIntent intent = (SearchResultItem.Actions.CompareProductIntent) it;
                int i = SearchResultsOrganism.DEFAULT_VALUE;
                // Copies productId and isSelected unchanged, so an action for product X marked
                // selected yields CompareToggled(X, true); a null argument throws on field access.
                return new SearchResultsIntent.CompareToggled(intent.productId, intent.isSelected);
            }
        }
    }
}
