/*
 * Emits a tap-facet-value intent for one facet value. The intent is built from the constraint's
 * facet key, facet value and tracking value, plus the facet name, and carries a checked flag
 * derived from the constraint's current checkbox state. It returns Unit, so callers use it only
 * for the emission.
 */
package app.search.filter;

import app.collection.entrance.ConstraintViewState;

import eu.telmetix.shop.search.filter.CollapsibleValueFacetItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FilterEventAction implements Function0 {
    public final CollapsibleValueFacetItem collapsibleValueFacetItem;
    public final ConstraintViewState constraintViewState;
    public final CollapsibleValueFacetItem.ViewState viewState;

    public FilterEventAction(CollapsibleValueFacetItem collapsibleValueFacetItem, ConstraintViewState constraintViewState, CollapsibleValueFacetItem.ViewState viewState) {
        this.collapsibleValueFacetItem = collapsibleValueFacetItem;
        this.constraintViewState = constraintViewState;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke() {
        ConstraintViewState constraintViewState = this.constraintViewState;
        // The tap inverts the current checkbox state
        boolean checked = !constraintViewState.checkboxViewState.checked;
        // The facet name comes from the view state passed to the constructor, not from the item's
        // own viewState field, so both must describe the same facet.
        collapsibleValueFacetItem.filterIntents.emit(new CollapsibleValueFacetItem.Intent2.TapFacetValue(constraintViewState.facetKey, constraintViewState.facetValue, constraintViewState.trackingValue, viewState.facetName, checked));
        return Unit.INSTANCE;
    }
}
