/*
 * On a click, emits an explanation-clicked intent into the item's filter intent stream. The intent
 * is built from the display name, facet name, explanation path, facet key and facet value of the
 * item's view state. That state is read at click time, so the most recently set state is used.
 */
package app.search.filter;

import android.view.View;

import eu.telmetix.shop.search.filter.CollapsibleValueFacetItem;

public final class FilterRefreshClick implements View.OnClickListener {
    public final CollapsibleValueFacetItem collapsibleValueFacetItem;

    public FilterRefreshClick(CollapsibleValueFacetItem collapsibleValueFacetItem) {
        this.collapsibleValueFacetItem = collapsibleValueFacetItem;
    }

    @Override
    public final void onClick(View view) {
        CollapsibleValueFacetItem collapsibleValueFacetItem = this.collapsibleValueFacetItem;
        CollapsibleValueFacetItem.ViewState viewState = collapsibleValueFacetItem.viewState;
        collapsibleValueFacetItem.filterIntents.emit(new CollapsibleValueFacetItem.Intent2.ExplanationClicked(viewState.displayName, viewState.facetName, viewState.explanationPath, viewState.facetKey, viewState.facetValue));
    }
}
