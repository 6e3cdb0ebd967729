/*
 * Drives a filter-and-sort overlay for one search context. Each action edits the shared
 * FilterStore, updates the visible state at once where it can, and then starts a reload whose
 * result replaces the screen state and is kept as a pending result. onCreate must run first,
 * because it fetches the store and seeds state from the cached result for contextId. Only one
 * reload is tracked in filterJob: newer changes cancel it, while ApplyFilters waits for it and
 * then writes the pending result into the shared cache before closing. NavigateBack instead resets
 * the store's value selections to match the cached result.
 */
package eu.telmetix.shop.search.filter.compose

import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.ads.k01_2
import com.google.android.gms.internal.ads.y52
import eu.telmetix.shop.R
import eu.telmetix.shop.common.Resource
import eu.telmetix.shop.search.results.presentation.api.models.TempSearchResult
import app.analytics.events.FilterSortEvent
import filterstore.FilterStore
import filterstore.FilterStoreProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Logger
import postalcode.PostalCodeStore
import app.common2.StringResolver
import app.screen.ProductRenbeBexDefaultScreen
import search.SearchParameters
import search.SearchRepository
import search.SortOrder
import search.ValueFacet
import app.search.filter.FilterButtonTitleFormatter
import app.search.filter.SearchResultViewModel
import app.filter2.FilterOrderItemViewState
import app.filter2.OrderItemOption
import textutil.toSnakeCase
import textutil.toTrackingKey
import app.analytics6.Tracker
import app.compose.screen.BaseViewModel

/**
 * State starts as Loading and is replaced once onCreate finds a cached result or a reload
 * finishes; several handlers touch state only while it is Content, so their immediate UI updates
 * are skipped during Loading or error.
 */
internal class FilterViewModel(
    private val searchQuery: SearchQuery,
    contextId: Long,
    private val searchResultCache: SearchResultViewModel,
    private val analyticsTracker: Tracker,
    private val logger: Logger,
    private val getRefinedSearchResultUseCase: k01_2,
    private val facetsViewStateMapper: FacetViewStateMapper,
    private val filterStoreProvider: FilterStoreProvider,
    private val filterResourceProvider: FilterButtonTitleFormatter,
    private val resourceProvider: StringResolver,
    private val getStoredUserPostalCode: y52
) : BaseViewModel<FilterAction, FilterBlockState, FilterNavigationEvent>(FilterBlockState.Loading) {

    /**
     * Assigned in onCreate; nearly every action reads or writes it, so onCreate must run before
     * any action.
     */
    private lateinit var filterStore: FilterStore
    /**
     * Key shared by the result cache and the filter store provider, so both refer to the same
     * search.
     */
    private val contextId: Long
    /**
     * The reload currently in flight, if any; each reloadFacets call replaces it.
     */
    private var filterJob: Job? = null
    /**
     * Pending result for ApplyFilters: set in onCreate when the cache has an entry and after each
     * successful reload, and left unchanged by failed ones.
     */
    private lateinit var tempSearchResult: TempSearchResult

    init {
        this.contextId = contextId
    }

    override suspend fun onCreate() {
        filterStore = filterStoreProvider.getFilterStore(contextId)
        // With no cached entry the state stays Loading and tempSearchResult stays unset until a
        // reload succeeds.
        searchResultCache.getResultById(contextId)?.let {
            tempSearchResult = it
            reduceState(searchResultToFilterState(it))
        }
        analyticsTracker.trackEvent(
            event = FilterSortEvent.OpenFilterOverlay(
                subFeatureIdentifier = FilterSortEvent.OpenFilterOverlaySubFeature.BOTTOM
            )
        )
    }

    override suspend fun onResume() {
        analyticsTracker.trackScreen(ProductRenbeBexDefaultScreen)
    }

    override suspend fun processIntent(intent: FilterAction) {
        // Actions that change the search cancel any running reload; ApplyFilters waits for it so
        // tempSearchResult matches the stored selection when published.
        if (intent is FilterAction.ApplySortOption || intent is FilterAction.ApplyFacetValue) {
            filterJob?.let { if (it.isActive) it.cancel() }
        }
        if (intent is FilterAction.ApplyFilters) {
            // join returns at once when there is no job or it has finished, and waits for a
            // cancelled job until its cancellation completes.
            filterJob?.join()
        }
        when (intent) {
            is FilterAction.PriceRangeChange -> priceRangeChange(intent)
            is FilterAction.ClearFilters -> clearFilters()
            is FilterAction.ApplySortOption -> applySortOption(intent)
            is FilterAction.NavigateBack -> navigateBack()
            is FilterAction.ApplyFilters -> updateSearchResultCache()
            is FilterAction.FilterExplanationClicked -> showFilterExplanation(intent)
            is FilterAction.ApplyFacetValue -> applySelectedFacet(intent)
        }
    }

    /**
     * The facet name is tracked in snake case, while the title and path go into the navigation
     * effect unchanged.
     */
    private suspend fun showFilterExplanation(intent: FilterAction.FilterExplanationClicked) {
        analyticsTracker.trackEvent(
            event = FilterSortEvent.ReadPropertyInformation(
                property = intent.facetName.toSnakeCase(),
                subFeatureIdentifier = FilterSortEvent.ReadPropertyInformationSubFeature.FILTER_AND_SORT_OVERLAY
            )
        )
        sendSideEffect(
            navigationEvent = FilterNavigationEvent.NavigateToFilterExplanation(
                title = intent.title,
                explanationPath = intent.explanationPath
            )
        )
    }

    private suspend fun navigateBack() {
        analyticsTracker.trackEvent(
            event = FilterSortEvent.CloseOverlay(
                subFeatureIdentifier = FilterSortEvent.CloseOverlaySubFeature.FILTER_AND_SORT_OVERLAY
            )
        )
        // Rewrites each ValueFacet value's selection in the store to match the result last
        // published for this context, so selections changed in the overlay but not applied are
        // undone; other facet kinds and the sort order are not reset, and with no cached entry
        // nothing is restored.
        searchResultCache.getResultById(contextId)?.facets?.forEach { facet ->
            if (facet is ValueFacet) {
                facet.values.forEach { value ->
                    if (value.isSelected) {
                        filterStore.select(facet = value.facetKey, value = value.facetValue)
                    } else {
                        filterStore.deselect(facet = value.facetKey, value = value.facetValue)
                    }
                }
            }
        }

        sendSideEffect(
            navigationEvent = FilterNavigationEvent.NavigateBack,
        )
    }

    /**
     * Resets the sort to RELEVANCE and drops the navigation node ids as well as every filter, then
     * reloads with no change kind, so no select or price event is tracked.
     */
    private fun clearFilters() {
        filterStore.apply {
            filters.clear()
            sortOption = SortOrder.RELEVANCE
            navigationNodeIds = null
        }

        analyticsTracker.trackEvent(
            event = FilterSortEvent.ClearAllFilters(
                subFeatureIdentifier = FilterSortEvent.ClearAllFiltersSubFeature.FILTER_AND_SORT_OVERLAY
            )
        )
        reloadFacets()
    }

    private fun priceRangeChange(intent: FilterAction.PriceRangeChange) {
        val selectedMin = if (intent.selectedMin == intent.min) intent.min else intent.selectedMin
        val selectedMax = if (intent.selectedMax == intent.max) intent.max else intent.selectedMax

        // Replaces any earlier range for this slug with one string of the two bounds joined by a
        // hyphen, e.g. integer bounds 20 and 80 give "20-80".
        filterStore.filters[intent.slug] = listOf("$selectedMin-$selectedMax")

        (state.value as? FilterBlockState.Content)?.let {
            // The slider state changes at once, before the reload returns, and only while the
            // state is Content.
            reduceState(it.updatePriceItemViewState(priceRangeChange = intent))
        }

        // PRICE makes a successful reload track the range stored under the "prijs" key, so that
        // event fires only if that key holds a value.
        reloadFacets(changeKind = FacetChangeKind.PRICE)
    }

    /**
     * Stores the new order, tracks its name as a tracking key and reloads; the cache is only
     * updated on ApplyFilters.
     */
    private fun applySortOption(intent: FilterAction.ApplySortOption) {
        filterStore.sortOption = intent.sortOption
        analyticsTracker.trackEvent(
            event = FilterSortEvent.ChangeSorting(
                sortingKey = intent.sortOption.name.toTrackingKey(),
                subFeatureIdentifier = FilterSortEvent.ChangeSortingSubFeature.FILTER_AND_SORT_OVERLAY
            )
        )
        reloadFacets()
    }

    /**
     * Rebuilds the result for the store's current filters, sort and navigation nodes; filterName
     * and filterValue feed only the SELECT and DESELECT events, so other callers leave them empty.
     */
    fun reloadFacets(
        filterName: String = "",
        filterValue: String = "",
        changeKind: FacetChangeKind? = null,
    ) {
        // Cancelling the previous reload stops a superseded request from later overwriting the
        // state and pending result of a newer one, as long as the cancellation lands before it
        // reaches those writes.
        filterJob?.let { if (it.isActive) it.cancel() }
        (state.value as? FilterBlockState.Content)?.let { content ->
            reduceState { content.copy(isRefreshing = true) }
        }

        // Launched in viewModelScope, so the job is also cancelled when the view model is cleared.
        filterJob = viewModelScope.launch {
            val side = searchQuery.mapToDomain()
            val filter = filterStore.toFilterList()
            val boolean = filterStore.navigationNodeIds
            val order = filterStore.sortOption
            // The stored postal code is read again on every reload and sent with the request.
            val code = (getStoredUserPostalCode.a as PostalCodeStore).getPostalCode()
            val parameters = SearchParameters(side, boolean, filter, order, false, code)
            when (val result = (getRefinedSearchResultUseCase.a as SearchRepository).getRefinedSearchResult(parameters)) {
                is Resource.Error -> {
                    // On failure the screen switches to the error state, but tempSearchResult
                    // keeps its previous value, so ApplyFilters would publish the last successful
                    // result.
                    logger.logError("Retrieving facets in Filter Overview Screen ${result.error}")
                    reduceState(
                        errorStateToFilterState()
                    )
                }

                is Resource.Success -> result.data.let {
                    reduceState(searchResultToFilterState(it))
                    // Copied field by field into a TempSearchResult, which becomes what
                    // ApplyFilters publishes.
                    tempSearchResult = TempSearchResult(
                        products = it.products,
                        totalResults = it.totalResults,
                        nextPage = it.nextPage,
                        facets = it.facets,
                        isSubscriptionSearchResult = it.isSubscriptionSearchResult,
                        productTypeIds = it.productTypeIds
                    )

                    // Tracking runs only after success, so the reported result count belongs to
                    // the new result; a null changeKind tracks nothing.
                    when (changeKind) {
                        // Only the first value stored under this key is reported.
                        FacetChangeKind.PRICE -> filterStore.filters["prijs"]?.get(0)?.let { price ->
                            analyticsTracker.trackEvent(
                                event = FilterSortEvent.ConfirmPriceFilter(
                                    priceRange = price,
                                    resultCount = tempSearchResult.totalResults,
                                    subFeatureIdentifier = FilterSortEvent.ConfirmPriceFilterSubFeature.FILTER_AND_SORT_OVERLAY
                                )
                            )
                        }

                        FacetChangeKind.SELECT -> {
                            analyticsTracker.trackEvent(
                                event = FilterSortEvent.SelectFilter(
                                    property = filterName.toSnakeCase(),
                                    value = filterValue,
                                    resultCount = tempSearchResult.totalResults,
                                    subFeatureIdentifier = FilterSortEvent.SelectFilterSubFeature.FILTER_AND_SORT_OVERLAY
                                )
                            )
                        }

                        FacetChangeKind.DESELECT -> {
                            analyticsTracker.trackEvent(
                                event = FilterSortEvent.DeselectFilter(
                                    property = filterName.toSnakeCase(),
                                    value = filterValue,
                                    resultCount = tempSearchResult.totalResults,
                                    subFeatureIdentifier = FilterSortEvent.DeselectFilterSubFeature.FILTER_AND_SORT_OVERLAY
                                )
                            )
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * The store changes first so the reload below searches with the new selection, and the facet
     * view is updated ahead of it when the state is Content.
     */
    private fun applySelectedFacet(intent: FilterAction.ApplyFacetValue) {
        if (intent.isSelected) {
            filterStore.select(facet = intent.facetKey, value = intent.facetValue)
        } else {
            filterStore.deselect(facet = intent.facetKey, value = intent.facetValue)
        }

        (state.value as? FilterBlockState.Content)?.let {
            reduceState(it.updateFacetsViewState(intent))
        }
        // Once the reload succeeds, facetName is tracked as the property and facetValue as the
        // value.
        reloadFacets(
            filterName = intent.facetName,
            filterValue = intent.facetValue,
            changeKind = if (intent.isSelected) FacetChangeKind.SELECT else FacetChangeKind.DESELECT
        )
    }

    private suspend fun updateSearchResultCache() {
        // This cast throws unless the state is Content, which makes Content a precondition for
        // applying.
        state.value as FilterBlockState.Content
        analyticsTracker.trackEvent(
            event = FilterSortEvent.ShowFilterResult(
                status = FilterSortEvent.ShowFilterResultStatus.SUCCESS,
                subFeatureName = FilterSortEvent.ShowFilterResultSubFeature.FILTER_AND_SORT_OVERLAY
            )
        )
        // The pending result replaces the cached one for this context and the pair is handed to
        // resultLiveData before the overlay closes; reading tempSearchResult throws if neither
        // onCreate nor a reload ever set it.
        searchResultCache.resultsById[contextId] = tempSearchResult
        searchResultCache.resultLiveData.k(contextId to tempSearchResult)
        sendSideEffect(
            navigationEvent = FilterNavigationEvent.NavigateBack,
        )
    }

    /**
     * Builds five options in a fixed order and marks the one equal to the store's sort option,
     * e.g. a stored HIGHEST_PRICE selects only the third entry, while an order outside these five
     * selects none.
     */
    fun buildSortOptions(): FilterOrderItemViewState {
        val title = resourceProvider.getResourceString(R.string.filter_sort)
        val sortOption = filterStore.sortOption
        val staticOption = OrderItemOption(
            sortOrder = SortOrder.RELEVANCE,
            titleResource = R.string.sort_option_relevance,
            isSelected = SortOrder.RELEVANCE == sortOption
        )
        val ascendingOption = OrderItemOption(
            sortOrder = SortOrder.LOWEST_PRICE,
            titleResource = R.string.sort_option_lowest_price,
            isSelected = SortOrder.LOWEST_PRICE == sortOption
        )

        val descendingOption = OrderItemOption(
            sortOrder = SortOrder.HIGHEST_PRICE,
            titleResource = R.string.sort_option_highest_price,
            isSelected = SortOrder.HIGHEST_PRICE == sortOption
        )

        val bestSellingOption = OrderItemOption(
            sortOrder = SortOrder.BEST_SELLING,
            titleResource = R.string.sort_option_best_selling,
            isSelected = SortOrder.BEST_SELLING == sortOption
        )

        val highestRated = OrderItemOption(
            sortOrder = SortOrder.HIGHEST_RATED,
            titleResource = R.string.sort_option_highest_rated,
            isSelected = SortOrder.HIGHEST_RATED == sortOption
        )
        return FilterOrderItemViewState(
            title = title,
            options = listOf(
                staticOption,
                ascendingOption,
                descendingOption,
                bestSellingOption,
                highestRated
            )
        )
    }

    /**
     * Tells a successful reload which analytics event to track.
     */
    enum class FacetChangeKind {
        PRICE, SELECT, DESELECT
    }

    /**
     * Takes only the per-screen arguments; the other constructor dependencies are not passed
     * through it.
     */
    interface FilterViewModelFactory {
        fun create(
            searchQuery: SearchQuery,
            contextId: Long,
            searchResultCache: SearchResultViewModel
        ): FilterViewModel
    }
}
