/*
 * Drives a filter-and-sort overlay for one category: it loads a stored search result, turns user
 * actions into changes to a per-category filter store, and re-queries facets in the background.
 * onCreate must run first, because it binds the filter store and the working result that later
 * intents read. Each facet, price, sort or clear action edits the filter store, optionally updates
 * the visible state at once, then calls applyFilterChange, which cancels any running reload and
 * launches a new one. Applying commits the working result back to the shared result store, while
 * going back re-syncs the filter store from that stored result. Both leave the overlay through a
 * navigation side effect.
 */
package eu.telmetix.shop.search.filter

import app.analytics.events.FilterSortEvent
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.ads.k01_2
import com.google.android.gms.internal.ads.y52
import eu.telmetix.designsystem.atoms.button.ButtonModel
import eu.telmetix.shop.R
import eu.telmetix.shop.search.filter.FilterBlockState.FilterContentState.Content
import eu.telmetix.shop.search.results.presentation.api.models.TempSearchResult
import app.collection.entrance.FacetValueViewState
import app.featureflag.FeatureFlagProvider
import filterstore.FilterStore
import filterstore.FilterStoreProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Logger
import app.common2.StringResolver
import screens.FilterSortScreen
import search.SortOrder
import search.ValueFacet
import app.search.filter.FilterButtonTitleFormatter
import app.search.filter.SearchResultViewModel
import app.search.ui.SortOptionItem
import textutil.toSnakeCase
import textutil.toTrackingValue
import app.analytics6.Tracker
import app.compose.screen.BaseViewModel

/**
 * Holds the overlay state as FilterBlockState and gets actions through processIntent. The shared
 * SearchResultViewModel passed in carries results between this overlay and the screen that opened
 * it, keyed by currentCategoryId.
 */
class FilterViewModel(
    val searchQuery: SearchQuery,
    val currentCategoryId: Long,
    val tempSearchResultStore: SearchResultViewModel,
    val analyticsTracker: Tracker,
    val logger: Logger,
    val getRefinedSearchResultUseCase: k01_2,
    val facetsViewStateMapper: FilterStateMapper,
    val filterStoreProvider: FilterStoreProvider,
    val filterResourceProvider: FilterButtonTitleFormatter,
    val resourceProvider: StringResolver,
    val getStoredUserPostalCode: y52,
    val mireNorManager: FeatureFlagProvider,
) : BaseViewModel<FilterBlockState, FilterAction, FilterSideEffect>(FilterBlockState()) {

    /**
     * Set in onCreate from the provider for currentCategoryId; any intent handled before that
     * throws, because the property is lateinit.
     */
    lateinit var filterStore: FilterStore

    /**
     * Tracks the latest reload started by applyFilterChange, so that a new change can cancel it;
     * it is unset until the first change.
     */
    lateinit var filterJob: Job

    /**
     * Assigned only when onCreate finds a stored result for the category. ApplyFilters and
     * ApplyFacetValue read it, so both require that a result was found.
     */
    lateinit var tempSearchResult: TempSearchResult

    override suspend fun onCreate() {
        // Bound before anything else, since both the state mapping and every later intent read the
        // filter store.
        filterStore = filterStoreProvider[currentCategoryId]
        // A missing result leaves the state at its default and tempSearchResult unset; the open
        // event is still tracked.
        val result = tempSearchResultStore.getResultById(currentCategoryId)
        if (result != null) {
            tempSearchResult = result
            reduceState {
                mapState(result = result)
            }
        }

        analyticsTracker.trackEvent(
            FilterSortEvent.OpenFilterOverlay(FilterSortEvent.OpenFilterOverlaySubFeature.BOTTOM),
        )
    }

    override suspend fun processIntent(intent: FilterAction) {
        when (intent) {
            is FilterAction.ApplyFilters, is FilterAction.ApplySortOption, is FilterAction.ApplyFacetValue -> {
                // Cancels a pending reload first. For ApplyFilters this is the only cancel before
                // navigating back, while the other two paths cancel again inside
                // applyFilterChange.
                if (::filterJob.isInitialized && filterJob.isActive) {
                    filterJob.cancel()
                }
                when (intent) {
                    is FilterAction.ApplyFilters -> {
                        analyticsTracker.trackEvent(
                            FilterSortEvent.ShowFilterResult(
                                status = FilterSortEvent.ShowFilterResultStatus.SUCCESS,
                                subFeature = FilterSortEvent.ShowFilterResultSubFeature.FILTER_AND_SORT_OVERLAY,
                            ),
                        )
                        // Stores the working result under the category id, so a later NavigateBack
                        // or the caller reads these selections.
                        tempSearchResultStore.add(currentCategoryId, tempSearchResult)
                        sendSideEffect(FilterSideEffect.Navigation.NavigateBack)
                    }

                    is FilterAction.ApplyFacetValue -> {
                        // Checked adds the key and value pair to the filter store, unchecked
                        // removes it; the same pair is then marked in the view below.
                        if (intent.checked) {
                            filterStore.addFilter(
                                key = intent.facetKey,
                                value = intent.facetValue,
                            )
                        } else {
                            filterStore.removeFilter(
                                key = intent.facetKey,
                                value = intent.facetValue,
                            )
                        }

                        reduceState {
                            // Builds an updated copy for display only; tempSearchResult itself is
                            // not reassigned here. Only the value matching both facetKey and
                            // facetValue flips. Every other value, and every facet that is not a
                            // ValueFacet, is passed through unchanged.
                            val filteredResult = tempSearchResult.copy(
                                facets = tempSearchResult.facets.map { facet ->
                                    if (facet is ValueFacet) {
                                        val values = facet.values.map { value ->
                                            if (value.facetKey == intent.facetKey &&
                                                value.facetValue == intent.facetValue
                                            ) {
                                                value.copy(isSelected = intent.checked)
                                            } else {
                                                value
                                            }
                                        }
                                        // The mapped values are wrapped in a new ArrayList before
                                        // being copied into the facet.
                                        return@map facet.copy(values = ArrayList(values))
                                    }
                                    return@map facet
                                },
                            )
                            mapState(result = filteredResult)
                        }
                        val selectionType = if (intent.checked) SelectionType.SELECT else SelectionType.DESELECT
                        applyFilterChange(intent.facetName, intent.facetValue, selectionType)
                    }

                    is FilterAction.ApplySortOption -> {
                        applySortOption(intent)
                    }

                    else -> {}
                }
            }

            is FilterAction.ClearFilters -> viewModelScope.launch {
                // Runs in its own coroutine and resets the sort to RELEVANCE and the view sort
                // option to null. It then reloads with empty facet name and value and no selection
                // type.
                filterStore.clearCategoryFilters()
                filterStore.sortOption = SortOrder.RELEVANCE
                filterStore.viewStateSortOption = null
                applyFilterChange("", "")
            }

            is FilterAction.NavigateBack -> {
                analyticsTracker.trackEvent(
                    FilterSortEvent.CloseOverlay(FilterSortEvent.CloseOverlaySubFeature.FILTER_AND_SORT_OVERLAY),
                )
                // Replays the stored result's selections into the filter store: selected values
                // are added and unselected ones removed. Values absent from the stored result keep
                // whatever the overlay set. With no stored result, the store is left as is.
                val tempFilters = tempSearchResultStore.getResultById(currentCategoryId)
                tempFilters?.facets?.forEach { facet ->
                    if (facet is ValueFacet) {
                        facet.values.forEach { value ->
                            if (value.isSelected) {
                                filterStore.addFilter(value.facetKey, value.facetValue)
                            } else {
                                filterStore.removeFilter(value.facetKey, value.facetValue)
                            }
                        }
                    }
                }
                sendSideEffect(FilterSideEffect.Navigation.NavigateBack)
            }

            is FilterAction.FilterDetailsClicked ->
                reduceState { facetsViewStateMapper.mapState(intent, it) }

            is FilterAction.SortClicked ->
                reduceState { state ->
                    val content = state.contentViewState as? Content
                    // Flips only the sort section's expanded flag; any state that is not Content
                    // is returned unchanged.
                    if (content != null) {
                        state.copy(
                            contentViewState = content.copy(
                                sortOptionsViewState = content.sortOptionsViewState.let { it.copy(isExpanded = !it.isExpanded) },
                            ),
                        )
                    } else {
                        state
                    }
                }

            is FilterAction.UserNotificationDialogDismissed ->
                reduceState { it.copy(userNotificationDialog = null) }

            is FilterAction.FacetExpandLevelChanged -> {
                reduceState { facetsViewStateMapper.mapState(intent, it) }
            }

            is FilterAction.LifecycleEvent.OnResume -> {
                analyticsTracker.trackScreen(FilterSortScreen)
            }
            is FilterAction.DropdownMenuClicked -> {
                // Reads the current state directly and then replaces the content, instead of
                // deriving it inside reduceState.
                val content = state.value.contentViewState
                if (content is Content) {
                    val dropdown = content.dropdownMenuViewState
                    val newState = content.copy(
                        dropdownMenuViewState = dropdown.copy(isOpen = !dropdown.isMore()),
                    )
                    reduceState {
                        it.copy(contentViewState = newState)
                    }
                }
            }
            is FilterAction.DropdownMenuItemSelected -> {
                val index = intent.index
                val content = state.value.contentViewState
                if (content is Content) {
                    val dropdown = content.dropdownMenuViewState
                    val newState = content.copy(
                        dropdownMenuViewState = dropdown.copy(isOpen = false, selectedIndex = index),
                    )
                    reduceState {
                        it.copy(contentViewState = newState)
                    }
                    // The index is used as a position in SortOrder.entries, so the menu items must
                    // follow the enum's declaration order. An index outside it throws.
                    applySortOption(FilterAction.ApplySortOption(SortOrder.entries[index]))
                }
            }
            is FilterAction.ClearAllFiltersClicked -> {
                // Empties the whole filter map rather than calling clearCategoryFilters as
                // ClearFilters does, and runs without launching a coroutine.
                filterStore.filters.clear()
                filterStore.sortOption = SortOrder.RELEVANCE
                filterStore.viewStateSortOption = null
                analyticsTracker.trackEvent(
                    FilterSortEvent.ClearAllFilters(FilterSortEvent.ClearAllFiltersSubFeature.FILTER_AND_SORT_OVERLAY),
                )
                applyFilterChange()
            }
            is FilterAction.FilterExplanationClicked -> {
                analyticsTracker.trackEvent(
                    FilterSortEvent.ReadPropertyInformation(
                        intent.facetName.toSnakeCase(),
                        FilterSortEvent.ReadPropertyInformationSubFeature.FILTER_AND_SORT_OVERLAY,
                    ),
                )
                sendSideEffect(
                    FilterSideEffect.Navigation.NavigateToFilterExplanation(
                        title = intent.title,
                        explanationPath = intent.explanationPath,
                    ),
                )
            }
            is FilterAction.PriceRangeChange -> {
                val min = intent.absMin
                val max = intent.absMax
                // Example: with absMin 0, absMax 500, selectedMin 49.9 and selectedMax null, the
                // stored value is "49-500". The missing bound falls back to the absolute one, and
                // toInt truncates the decimals.
                val from = intent.selectedMin.checkMin(min)
                val to = intent.selectedMax.checkMax(max)
                val keyValue = intent.slug
                // When both bounds are null, the slug key is removed entirely, so no price filter
                // is sent.
                if (from == null && to == null) {
                    filterStore.filters.remove(keyValue)
                } else {
                    filterStore.filters[keyValue] = listOf("${(from ?: min).toInt()}-${(to ?: max).toInt()}")
                }
                // The raw intent is kept as the price range state, not the clamped values written
                // to the store.
                reduceState { it.copy(priceRange = intent) }
                applyFilterChange(selectionType = SelectionType.PRICE)
            }
        }
    }

    /**
     * Lists five sort orders in a fixed display order and marks as selected the one equal to
     * filterStore.sortOption. When nothing matches, no option is marked.
     */
    fun buildSortState(): CollapsibleSortItem.ViewState {
        val sortOptionsTitle = resourceProvider.getResourceString(R.string.filter_sort)
        val sortOptions = listOf(
            SortOptionItem.ViewState(
                SortOrder.RELEVANCE,
                R.string.sort_option_relevance,
                SortOrder.RELEVANCE == filterStore.sortOption,
            ),
            SortOptionItem.ViewState(
                SortOrder.LOWEST_PRICE,
                R.string.sort_option_lowest_price,
                SortOrder.LOWEST_PRICE == filterStore.sortOption,
            ),
            SortOptionItem.ViewState(
                SortOrder.HIGHEST_PRICE,
                R.string.sort_option_highest_price,
                SortOrder.HIGHEST_PRICE == filterStore.sortOption,
            ),
            SortOptionItem.ViewState(
                SortOrder.BEST_SELLING,
                R.string.sort_option_best_selling,
                SortOrder.BEST_SELLING == filterStore.sortOption,
            ),
            SortOptionItem.ViewState(
                SortOrder.HIGHEST_RATED,
                R.string.sort_option_highest_rated,
                SortOrder.HIGHEST_RATED == filterStore.sortOption,
            ),
        )

        val contentState = state.value.contentViewState as? Content
        // Keeps the current expanded flag across rebuilds; outside Content it defaults to
        // collapsed.
        val isExpanded = contentState?.sortOptionsViewState?.isExpanded ?: false

        val sortState = CollapsibleSortItem.ViewState(
            title = sortOptionsTitle,
            values = sortOptions,
            isExpanded = isExpanded,
        )
        return sortState
    }

    /**
     * The button is disabled only when filters are active and the count is zero. Example:
     * resultCount 0 with no filters stays DEFAULT, while the same count with filters is DISABLED.
     * The title comes from the formatter, using the same two inputs.
     */
    fun ButtonModel.styleFilterButton(resultCount: Int): ButtonModel {
        val hasFilters = filterStore.hasFilters
        val buttonState = if (hasFilters && resultCount == 0) {
            ButtonModel.State.DISABLED
        } else {
            ButtonModel.State.DEFAULT
        }
        val buttonTitle = filterResourceProvider.getButtonTitle(resultCount, hasFilters)
        return copy(
            state = buttonState,
            text = buttonTitle,
        )
    }

    /**
     * Every path that changes filters or sort ends here. The defaults of empty strings and a null
     * selection type are used by the sort and clear paths.
     */
    fun applyFilterChange(facetName: String = "", facetValue: String = "", selectionType: SelectionType? = null) {
        if (::filterJob.isInitialized && filterJob.isActive) {
            filterJob.cancel()
        }
        // The loading flag is raised before the new job is launched. Clearing it is left to the
        // launched block.
        reduceState {
            it.copy(isLoading = true)
        }
        // The block receives this view model along with the change details, and the returned Job
        // replaces the previous one.
        filterJob = viewModelScope.launch(
            block = ReloadFacetsContinuation(this, facetName, facetValue, selectionType),
        )
    }

    fun applySortOption(intent: FilterAction.ApplySortOption) {
        // The sort is written to the store before the reload starts, so the reload runs with the
        // new order. The choice is also tracked under its name as a tracking value.
        filterStore.sortOption = intent.sortOption
        analyticsTracker.trackEvent(
            FilterSortEvent.ChangeSorting(
                sortValue = intent.sortOption.name.toTrackingValue(),
                subFeature = FilterSortEvent.ChangeSortingSubFeature.FILTER_AND_SORT_OVERLAY,
            ),
        )
        applyFilterChange()
    }

    private fun Double?.checkMin(min: Double) =
        this?.let { if (this == min) min else this }

    private fun Double?.checkMax(max: Double) =
        this?.let { if (this == max) max else this }

    // Lists longer than eight values show only the first five until fully expanded
    fun List<FacetValueViewState>.expandFacets(expandLevel: FacetItem.ExpandLevel) =
        this.mapIndexed { index, facetValue ->
            facetValue.copy(
                isVisible = this.size <= 8 ||
                    index < 5 ||
                    expandLevel == FacetItem.ExpandLevel.FULLY_EXPANDED,
            )
        }

    /**
     * Takes only the per-screen values; every other constructor parameter has to come from the
     * implementing factory.
     */
    interface Factory {
        fun create(
            searchQuery: SearchQuery,
            currentCategoryId: Long,
            tempSearchResultStore: SearchResultViewModel,
        ): FilterViewModel
    }

    /**
     * Tells the reload what kind of change started it. Facet toggles pass SELECT or DESELECT and
     * price changes pass PRICE, while sort and clear paths pass null.
     */
    enum class SelectionType {
        PRICE, SELECT, DESELECT, SORT
    }
}
