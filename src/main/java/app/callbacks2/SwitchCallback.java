/*
 * Function1 keyed by kind, with a target whose type follows the kind. Kind 0 forwards an id to a
 * listener as a cart checkout click, and 1 reports the start of an AR model load to a presenter's
 * analytics tracker. Any other kind dispatches a show-more intent for an expandable facet's slug
 * to a facet item.
 */
package app.callbacks2;

import app.ar.SessionEvent;
import app.cart2.CartEvent;
import app.facets.FacetState;
import kotlin.jvm.functions.Function1;
import app.home.MetricEvent;
import kotlin.Unit;

import eu.telmetix.shop.augmentedreality.session.ARSessionPresenter;
import eu.telmetix.shop.search.filter.CollapsibleValueFacetItem;

public final class SwitchCallback implements Function1 {
    public final int kind;
    public final Object target;

    public SwitchCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Function1 listener = (Function1) this.target;
                String id = (String) obj;
                listener.invoke(new CartEvent.OnCheckoutClicked(id));
                return Unit.INSTANCE;
            case 1:
                ARSessionPresenter presenter = (ARSessionPresenter) this.target;
                // The session event is cast but not inspected, so every call reports the same
                // ArModelLoadStart metric.
                SessionEvent it = (SessionEvent) obj;
                presenter.analyticsTracker.report(MetricEvent.ArModelLoadStart.INSTANCE);
                return Unit.INSTANCE;
            default:
                CollapsibleValueFacetItem facetItem = (CollapsibleValueFacetItem) this.target;
                FacetState.Expandable state = (FacetState.Expandable) obj;
                facetItem.filterIntents.dispatch(new CollapsibleValueFacetItem.Intent.ShowMoreClicked(state.slug));
                return Unit.INSTANCE;
        }
    }
}
