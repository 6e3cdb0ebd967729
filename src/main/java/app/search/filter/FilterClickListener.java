/*
 * On a click, emits an item-clicked intent with the facet item's display name into the item's
 * filter intent stream, ignoring the view. FilterEventMapper code 0 maps that intent to a
 * filter-details action.
 */
package app.search.filter;

import android.view.View;

import eu.telmetix.shop.search.filter.CollapsibleValueFacetItem;

public final class FilterClickListener implements View.OnClickListener {
    public final CollapsibleValueFacetItem collapsibleValueFacetItem;

    public FilterClickListener(CollapsibleValueFacetItem collapsibleValueFacetItem) {
        this.collapsibleValueFacetItem = collapsibleValueFacetItem;
    }

    @Override
    public final void onClick(View view) {
        CollapsibleValueFacetItem collapsibleValueFacetItem = this.collapsibleValueFacetItem;
        collapsibleValueFacetItem.filterIntents.emit(new CollapsibleValueFacetItem.Intent2.ItemClicked(collapsibleValueFacetItem.viewState.displayName));
    }
}
