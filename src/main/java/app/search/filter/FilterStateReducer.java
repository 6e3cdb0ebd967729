/*
 * Reduces a filter block state after a details click on one facet. If the content state is loaded
 * content, it finds the first facet whose label equals the clicked display name. If that facet is
 * a value facet, it toggles the facet's expand level, refreshes the show-more label and recomputes
 * the visible values through the view model. It then returns a new block state holding the edited
 * facet list. Any other content state comes back as the same object.
 */
package app.search.filter;

import app.collection.entrance.ShowMoreItem;
import app.common2.StringResolver;
import app.functional.ListExtensions;

import eu.telmetix.shop.R;
import eu.telmetix.shop.search.filter.CollapsibleValueFacetItem;
import eu.telmetix.shop.search.filter.FilterAction;
import eu.telmetix.shop.search.filter.FilterBlockState;
import eu.telmetix.shop.search.filter.FilterViewModel;
import eu.telmetix.shop.search.filter.ValueFacetViewState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FilterStateReducer implements Function1 {
    public final FilterAction.FilterDetailsClicked filterDetailsClicked;
    public final FilterViewModel filterViewModel;

    public FilterStateReducer(FilterAction.FilterDetailsClicked filterDetailsClicked, FilterViewModel filterViewModel) {
        this.filterDetailsClicked = filterDetailsClicked;
        this.filterViewModel = filterViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        FilterBlockState filterBlockState = (FilterBlockState) obj;
        Intrinsics.checkNotNullParameter(filterBlockState, "oldState");
        FilterBlockState.FilterContentState filterContentState = filterBlockState.contentViewState;
        if (filterContentState instanceof FilterBlockState.FilterContentState.Content) {
            FilterBlockState.FilterContentState.Content content = (FilterBlockState.FilterContentState.Content) filterContentState;
            List<BaseFacetViewState> list = content.facetsViewState;
            // Linear search for the first facet whose label equals the display name. With labels
            // [Colour, Size], the name Size gives index 1 and the name Brand gives -1.
            Iterator<BaseFacetViewState> it = list.iterator();
            int index = 0;
            while (true) {
                if (!it.hasNext()) {
                    index = -1;
                    break;
                }
                if (Intrinsics.areEqual(it.next().getLabel(), this.filterDetailsClicked.displayName)) {
                    break;
                }
                index++;
            }
            ArrayList facets = ListExtensions.toArrayList((Collection) list);
            // With no match, or a match that is not a value facet, the list stays as it is, but
            // the content and block state are still rebuilt below.
            if (index > -1) {
                BaseFacetViewState baseFacetViewState = (BaseFacetViewState) facets.get(index);
                if (baseFacetViewState instanceof ValueFacetViewState) {
                    ValueFacetViewState valueFacetViewState = (ValueFacetViewState) baseFacetViewState;
                    CollapsibleValueFacetItem.ExpandLevel expandLevel = valueFacetViewState.expandLevel;
                    // A closed facet opens, any other level closes
                    CollapsibleValueFacetItem.ExpandLevel newExpandLevel = CollapsibleValueFacetItem.ExpandLevel.CLOSED;
                    // For example, EXPANDED and FULLY_EXPANDED both become CLOSED, and only CLOSED
                    // becomes EXPANDED.
                    if (expandLevel == newExpandLevel) {
                        newExpandLevel = CollapsibleValueFacetItem.ExpandLevel.EXPANDED;
                    }
                    ShowMoreItem.ViewState viewState = valueFacetViewState.showMoreItemViewState;
                    FilterViewModel filterViewModel = this.filterViewModel;
                    ShowMoreItem.ViewState newViewState;
                    // A facet without a show-more row keeps none. Otherwise the row is copied with
                    // a label resolved through the view model's string resolver and with the new
                    // level.
                    if (viewState != null) {
                        StringResolver stringResolver = filterViewModel.resourceProvider;
                        int labelRes;
                        switch (newExpandLevel) {
                            case FULLY_EXPANDED:
                                labelRes = R.string.filter_show_less_label;
                                break;
                            default:
                                labelRes = R.string.filter_show_more_label;
                                break;
                        }
                        newViewState = ShowMoreItem.ViewState.copy(viewState, stringResolver.getResourceString(labelRes), newExpandLevel);
                    } else {
                        newViewState = null;
                    }
                    // The facet is replaced by a copy holding the new show-more state, the new
                    // level and the value list that expandFacets returns for that level, so the
                    // visible values follow the toggle.
                    facets.set(index, ValueFacetViewState.copy$default(valueFacetViewState, newViewState, newExpandLevel, filterViewModel.expandFacets(valueFacetViewState.facetValueViewStates, newExpandLevel), 7));
                }
            }
            Unit unit = Unit.INSTANCE;
            // Only the facet list changes in the content copy, and the old block's button state is
            // carried into the new block state unchanged.
            FilterBlockState.FilterContentState.Content copy$default = FilterBlockState.FilterContentState.Content.copy$default(content, null, null, facets, 119);
            return FilterBlockState.create(filterBlockState.buttonViewState, copy$default);
        }
        return filterBlockState;
    }
}
