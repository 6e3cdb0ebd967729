/*
 * State-reducing function switched on kind. Kind 0 ignores its argument, emits the held snapshot
 * to the held collector's sink and returns Unit. Any other kind handles a facet expand-level
 * change: from the current FilterBlockState it rebuilds the facet list, and for each value facet
 * whose label matches the action's slug it tracks an analytics event, moves the facet to its next
 * expand level with re-expanded values and an updated show-more label. It returns a new
 * FilterBlockState that keeps the input's button state.
 */
package app.state;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

import app.analytics.events.FilterSortEvent;
import app.analytics6.Tracker;
import app.collection.entrance.ShowMoreItem;
import app.functional.CollectionSizes;
import kotlin.jvm.functions.Function1;
import app.search.filter.BaseFacetViewState;

import eu.telmetix.shop.search.filter.FacetExpansion;
import eu.telmetix.shop.search.filter.FilterAction;
import eu.telmetix.shop.search.filter.FilterBlockState;
import eu.telmetix.shop.search.filter.FilterViewModel;
import eu.telmetix.shop.search.filter.ValueFacetViewState;

import kotlin.jvm.internal.Intrinsics;

import textutil.TextFormatter;

import kotlin.Unit;

public final class FilterStateReducer implements Function1 {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Takes target and argument before kind, unlike the other kind-switched callbacks here; what
     * each must hold depends on kind.
     */
    public FilterStateReducer(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                StateCollector collector = (StateCollector) this.target;
                ContentController.Snapshot snapshot = (ContentController.Snapshot) this.argument;
                collector.sink.emit(snapshot);
                return Unit.INSTANCE;
            default:
                FilterAction.FacetExpandLevelChanged action = (FilterAction.FacetExpandLevelChanged) this.target;
                FilterViewModel viewModel = (FilterViewModel) this.argument;

                FilterBlockState.FilterContentState content = ((FilterBlockState) arg).contentViewState;
                // A state that is not Content leaves contentData null, so the block is rebuilt
                // with its original content untouched.
                FilterBlockState.FilterContentState.Content contentData = content instanceof FilterBlockState.FilterContentState.Content
                        ? (FilterBlockState.FilterContentState.Content) content
                        : null;
                if (contentData != null) {
                    Iterable<BaseFacetViewState> facets = contentData.facetsViewState;
                    // Sized from the facet count when it is known, else 10; every facet is added
                    // in input order, so the new list matches the old one element for element.
                    ArrayList mapped = new ArrayList(CollectionSizes.collectionSizeOrDefault(facets, 10));
                    for (BaseFacetViewState facet : facets) {
                        // Matching is by label against the slug; a matching facet that is not a
                        // ValueFacetViewState passes through unchanged, and if several value
                        // facets match, each one is updated.
                        if (Intrinsics.areEqual(facet.getLabel(), action.slug) && facet instanceof ValueFacetViewState) {
                            Tracker tracker = viewModel.analyticsTracker;
                            ValueFacetViewState valueFacet = (ValueFacetViewState) facet;
                            FacetExpansion.ExpandLevel expandLevel = valueFacet.expandLevel;
                            String snakeCase = TextFormatter.toSnakeCase(valueFacet.displayName);
                            // Kotlin when-mapping: enum ordinal -> branch number
                            int[] branchIndex = FilterViewModel.WhenMappings.$SwitchMap$eu$telmetix$shop$search$filter$FacetExpansion$ExpandLevel;
                            FilterSortEvent.SelectMoreLessMethod method;
                            // Branch 1 tracks SELECT_LESS and branches 2 and 3 both track
                            // SELECT_MORE, all based on the level before the change; an ordinal
                            // mapped to any other number throws NoWhenBranchMatchedException.
                            switch (branchIndex[expandLevel.ordinal()]) {
                                case 1:
                                    method = FilterSortEvent.SelectMoreLessMethod.SELECT_LESS;
                                    break;
                                case 2:
                                    method = FilterSortEvent.SelectMoreLessMethod.SELECT_MORE;
                                    break;
                                case 3:
                                    method = FilterSortEvent.SelectMoreLessMethod.SELECT_MORE;
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                            // The event is tracked before the new facet is built, so it is sent
                            // even if a later step in this branch throws.
                            tracker.trackEvent(new FilterSortEvent.SelectMoreLessFilters(snakeCase, method, FilterSortEvent.SelectMoreLessFiltersSubFeature.FILTER_AND_SORT_OVERLAY));

                            // EXPANDED steps to FULLY_EXPANDED and every other level,
                            // FULLY_EXPANDED included, goes to EXPANDED, so repeated changes
                            // alternate between those two.
                            FacetExpansion.ExpandLevel nextLevel = expandLevel == FacetExpansion.ExpandLevel.EXPANDED
                                    ? FacetExpansion.ExpandLevel.FULLY_EXPANDED
                                    : FacetExpansion.ExpandLevel.EXPANDED;
                            // expandFacets rebuilds the facet's values for the new level; its
                            // result replaces the values in the copy below.
                            ArrayList expanded = viewModel.expandFacets(valueFacet.facetValueViewStates, nextLevel);
                            ShowMoreItem.ViewState show = valueFacet.showMoreItemViewState;
                            // A facet without a show-more item keeps none; otherwise the label
                            // becomes show-less when the new level maps to branch 3 and show-more
                            // for any other branch, and the item records the new level.
                            ShowMoreItem.ViewState showState = show == null ? null : ShowMoreItem.ViewState.copy(
                                    show,
                                    viewModel.resourceProvider.getResourceString(
                                            branchIndex[nextLevel.ordinal()] == 3
                                                    ? eu.telmetix.shop.R.string.filter_show_less_label
                                                    : eu.telmetix.shop.R.string.filter_show_more_label
                                    ),
                                    nextLevel
                            );
                            // Reassigning the loop variable makes the updated copy, not the
                            // original facet, the element added below.
                            facet = ValueFacetViewState.copy(valueFacet, showState, nextLevel, expanded, 7);
                        }
                        mapped.add(facet);
                    }
                    // The rebuilt list goes into a copy of contentData, and that copy replaces the
                    // content used for the result.
                    content = FilterBlockState.FilterContentState.Content.copy(contentData, null, null, mapped, 119);
                }
                // The button state is taken from the input as is; only the content part can differ
                // from it.
                return FilterBlockState.create(((FilterBlockState) arg).buttonViewState, content);
        }
    }
}
