/*
 * On a click, emits the empty sort intent into the sort item's intent stream. FilterActionMapper
 * maps that intent to a plain sort-clicked action.
 */
package app.search.filter;

import android.view.View;

import eu.telmetix.shop.search.filter.CollapsibleSortItem;

public final class ResetFilterClick implements View.OnClickListener {
    public final CollapsibleSortItem collapsibleSortItem;

    public ResetFilterClick(CollapsibleSortItem collapsibleSortItem) {
        this.collapsibleSortItem = collapsibleSortItem;
    }

    @Override
    public final void onClick(View view) {
        collapsibleSortItem.sortIntents.emit(CollapsibleSortItem.SortIntent.EmptySortIntent.INSTANCE);
    }
}
