/*
 * Drives the search results screen: handleAction maps each SearchEvent to a state reduction
 * through reduceState, a one-off BaseSearchAction through sendEvent, an analytics event, or a
 * coroutine on viewModelScope. Search responses go through onSearchResults, which saves product
 * ids, restores selected filters into filterStore and then reduces the state, while onSearchError
 * hides the progress dialog and logs. Several handlers read state.value and act only when its
 * content is a ContentViewState.Content, and filterStoreId links this model's state to the filters
 * screen and to facetsViewModel.
 */
package search.base

import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.ads.y52
import app.adapters2.SearchResultsMapper
import app.analytics.events.ComparisonEvent
import app.analytics.events.DirectPurchaseEvent
import app.analytics.events.ItemCardEvent
import app.account.GetAccountInformationUseCase
import app.account.UserPreferredStore
import app.animation.RepositoryHolder
import app.comparison3.ComparisonProduct
import app.comparison3.ComparisonStore
import app.common2.BaseViewModel
import app.content.model.SuspendFunction2
import app.di.providers3.GetWishListProductsUseCase
import app.di.providers3.UpdateWishListProductUseCase
import app.quincy2.DirectPurchaseInstructionsEnabled
import app.featureflag.FeatureFlag
import app.featureflag.FeatureFlagProvider
import app.home.MetricReporter
import app.navigation2.GetNavigationTypeByGetSearchRedirectUseCase
import app.navigation2.GetNavigationTypeBySiteMapNodeByRelativeUrlUseCase
import app.product.Screen
import app.search.filter.SearchResultViewModel
import app.secondchance2.ProductCompareState
import app.analytics6.Tracker
import eu.telmetix.shop.common.ErrorEntity
import eu.telmetix.shop.common.Resource
import eu.telmetix.shop.common.Result
import eu.telmetix.shop.common.presentation.SearchQueryViewState
import filters.FilterSource
import filters.FilterStore
import kotlinx.coroutines.launch
import logging.Logger
import results.ResultIdStore
import search.FacetValue
import search.InitialSearchParameters
import search.InitialSearchResult
import search.SearchPageParameters
import search.SearchResultPage
import search.ValueFacet

class SearchViewModel(
    initialState: BaseSearchViewState,
    private val internalSearchRequest: FilterSource,
    private val facetSelection: ComparisonStore,
    private val resultsMapper: ProductCompareState,
    private val logger: Logger,
    private val searchResultsUseCase: SuspendFunction2<InitialSearchParameters, Resource<InitialSearchResult>>,
    private val filterResultsUseCase: SuspendFunction2<SearchPageParameters, Resource<SearchResultPage>>,
    private val analyticsTracker: Tracker,
    private val resultIdStore: ResultIdStore,
    private val wishlistStore: GetAccountInformationUseCase,
    private val adLoader: y52,
    private val productCardMapper: DirectPurchaseInstructionsEnabled,
    private val viewStateStore: GetNavigationTypeByGetSearchRedirectUseCase,
    private val navigationEvents: GetNavigationTypeBySiteMapNodeByRelativeUrlUseCase,
    private val wishlistIdsRepository: GetWishListProductsUseCase,
    private val productInfoRepository: UpdateWishListProductUseCase,
    private val experimentProvider: FeatureFlagProvider,
    private val coroutineDispatchers: RepositoryHolder,
    private val recentSearchStore: MetricReporter
) : BaseViewModel<BaseSearchViewState, BaseSearchAction>(initialState) {
    /**
     * Must be initialised before onSearchResults runs, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var filterStore: FilterStore
    private lateinit var facetsViewModel: SearchResultViewModel
    private lateinit var searchHistory: UserPreferredStore
    private var pendingFilterIds: List<String>? = null

    private suspend fun loadWishlistProductIds(): List<String>? {
        // Returns null unless the flag's variant is exactly "variantA", so a caller can tell a
        // disabled feature (null) from a failed lookup (empty list).
        if (experimentProvider.getVariantName(FeatureFlag.PRODUCT_CARD_WISHLIST_BUTTON) != "variantA") return null

        return when (val result = wishlistIdsRepository()) {
            is Result.Success -> result.value.map { it.id }
            is Result.Failure -> {
                // A failed lookup is logged and yields an empty list, so the failure stays inside
                // this method.
                logger.exceptions("Error occurred while retrieving wishlist product ids", result.errors, emptyMap())
                emptyList()
            }
        }
    }

    private fun onSearchError(error: ErrorEntity, query: SearchQueryViewState) {
        // Hides the progress dialog first, so a failed search does not leave the loading indicator
        // on screen.
        reduceState(HideProgressDialogUpdate)
        logger.error(
                String.format("Retrieving search results in Search Screen\nSearch Query: %s", query.toString()),
                mapOf("Error" to "Result of Error $error")
        )
    }

    private fun onSearchResults(
        response: InitialSearchResult,
        restoreFilters: Boolean,
        query: SearchQueryViewState,
        initSearchAdProducts: List<FacetValue>?,
    ) {
        // Saves the product ids in response order before any state change, replacing nothing else
        // in the response.
        resultIdStore.save(response.products.map { it.id })

        // Tracks the screen only when there is exactly one product type id; a null list, an empty
        // list or two or more ids track nothing.
        response.productTypeIds
            ?.singleOrNull()
            ?.let { productTypeId ->
                analyticsTracker.trackScreen(Screen.SearchScreen(productTypeId))
            }

        // Copies every selected value of each ValueFacet into filterStore; facets of other types
        // are skipped, and nothing is added when restoreFilters is false.
        if (restoreFilters) {
            response.facets.forEach { facet ->
                if (facet is ValueFacet) {
                    facet.values.forEach { value ->
                        if (value.isSelected) filterStore.addFilter(value.facetKey, value.facetValue)
                    }
                }
            }
        }

        // Navigation node ids are stored before the reduction, so the new state is built after
        // filterStore is up to date.
        filterStore.navigationNodeIds = response.navigationNodeIds
        reduceState(SearchResultsUpdate(this, response, query, initSearchAdProducts))
    }

    override fun onCleared() {
        // The isInitialized check avoids an exception when facetsViewModel was never set, and a
        // null filterStoreId removes nothing.
        if (::facetsViewModel.isInitialized) state.value?.filterStoreId?.run(facetsViewModel.resultsById::remove)
    }

    fun handleAction(event: SearchEvent) {
        when (event) {
            is SearchEvent.Lifecycle.OnResume -> {
                // The coroutine is tied to viewModelScope, so it is cancelled when the view model
                // is cleared.
                viewModelScope.launch {
                    initialiseSearchAdRepositoryFilterData()
                }
                // Tracked on every resume while the label is shown, so each return to the screen
                // counts again.
                if (state.value?.showDirectPurchaseLabel == true) {
                    analyticsTracker.trackEvent(DirectPurchaseEvent.ShowContent)
                }
            }
            is SearchEvent.CompareProductClicked -> {
                val productId = event.id
                val productTypeId = event.productTypeId
                if (event.isSelected) {
                    facetSelection.add(ComparisonProduct(productId, productTypeId))
                    val showProductTypeWarning = productTypeId == "2093"
                    val productsInComparison = facetSelection.size2
                    analyticsTracker.trackEvent(ComparisonEvent.AddToComparison(productsInComparison, productId.toInt()))
                    // Example: a first product of type 2093 gives count 1, so the link shows and
                    // the add-more message does not; a first product of another type gives the
                    // add-more message and no link; any second product gives count 2, so the link
                    // shows and the message does not.
                    val showNavigateToBelneZaLink = if (productsInComparison == 1) {
                        showProductTypeWarning
                    } else {
                        productsInComparison > 1
                    }
                    val showAddMoreProductsMessage = !showProductTypeWarning && productsInComparison < 2
                    sendEvent(BaseSearchAction.ShowProductAddedToComparisonFeedback(showAddMoreProductsMessage, showNavigateToBelneZaLink))
                } else {
                    // Removal sends feedback without reading the comparison count.
                    facetSelection.remove(productId)
                    sendEvent(BaseSearchAction.ShowProductRemovedFromComparisonFeedback)
                }
            }
            is SearchEvent.ViewProduct -> {
                // The filter is hidden even when navigation is skipped because the content is not
                // Content.
                reduceState(HideFilterUpdate)
                (state.value?.content as? BaseSearchViewState.ContentViewState.Content)?.let {
                    sendEvent(BaseSearchAction.Navigation.ToProduct(event.productId, it.isSubscriptionSearchResult))
                }
            }
            is SearchEvent.LoadMoreResults -> {
                // Loading more needs both a query and a nextPage; the progress dialog is shown
                // before the coroutine starts and is not shown when either is null.
                state.value?.query?.let { query ->
                    ((state.value?.content as? BaseSearchViewState.ContentViewState.Content)?.nextPage)?.let { nextPage ->
                        reduceState(ShowProgressDialogUpdate)
                        viewModelScope.launch {
                            handleLoadMoreResults(query, nextPage)
                        }
                    }
                }
            }
            is SearchEvent.RelevantSegmentClicked -> {
                sendEvent(BaseSearchAction.Navigation.ToCatalogSearchScreen(event.basePath, event.label))
            }
            is SearchEvent.ComparisonIconClicked, is SearchEvent.ViewComparisonLinkClicked -> sendEvent(BaseSearchAction.OpenComparisonBottomSheet)
            is SearchEvent.EnergySpecificationClicked -> {
                analyticsTracker.trackEvent(ItemCardEvent.SelectEnergyLabelInformation(ItemCardEvent.InformationType.PRODUCT_INFORMATION_SHEET))
                sendEvent(BaseSearchAction.Navigation.ToEnergySpecificationWebView(event.url))
            }
            is SearchEvent.EnergyLabelClicked -> {
                analyticsTracker.trackEvent(ItemCardEvent.SelectEnergyLabelInformation(ItemCardEvent.InformationType.ENERGY_LABEL_IMAGE))
                val imageUri = event.imageUri
                if (imageUri != null) {
                    sendEvent(BaseSearchAction.Navigation.ToEnergyLabelImage(imageUri))
                } else {
                    // A missing image URI only logs an error; no navigation or user feedback
                    // follows.
                    logger.error("SearchViewModel both imageId and imageUri for energy label are null which should not happen.", emptyMap())
                }
            }
            is SearchEvent.ComparedProductsChanged -> {
                // Products can be added when one of type 2093 is present or at least two are compared

                val productTypeId = "2093"
                // Example: a single product of type 2093 allows adding, as do any two products,
                // while one product of another type does not.
                val canAddProduct = event.products.any { it.productTypeId == productTypeId } || event.products.size >= 2
                reduceState(ProductListStateUpdater(canAddProduct, event.products, this))
            }
            is SearchEvent.DirectPurchaseLabelClicked -> {
                analyticsTracker.trackEvent(DirectPurchaseEvent.PayInStore)
                sendEvent(BaseSearchAction.Navigation.ToPreviousScreen)
            }
            is SearchEvent.ViewFilters -> {
                // The filter view state is reduced before the query check, so it changes even when
                // no navigation follows.
                reduceState(ViewFiltersUpdate)
                val query = state.value?.query?.getSearchQueryValue()
                query ?: return
                sendEvent(
                        BaseSearchAction.Navigation.ToFilters(
                                query,
                                state.value?.filterStoreId ?: 0L
                        )
                )
            }
            is SearchEvent.ApplyFilterData -> {
                val current = state.value
                // Results from a different filter store are dropped, so stale filter data cannot
                // replace the current results.
                if (current != null && event.usedFilterStoreId == current.filterStoreId) {
                    reduceState(SearchResultsMapper(this@SearchViewModel, event.tempSearchResult))
                }
            }
            is SearchEvent.OnSecondChanceProductClicked -> {
                sendEvent(BaseSearchAction.Navigation.ToSecondChanceOption(event.productId))
            }
            is SearchEvent.OnAddSecondChanceProductToCartClicked -> {
                // Marks the product as loading before the coroutine starts.
                reduceState(ProductItemLoading(event.productId, isLoading = true))
                viewModelScope.launch {
                    handleAddSecondChanceProductToCart(event.productId, event.productName, event.expectedPrice)
                }
            }
            is SearchEvent.SecondChanceOptionClicked -> {
                sendEvent(BaseSearchAction.Navigation.ToSecondChanceOption(event.productId))
            }
            is SearchEvent.OnWishListButtonClicked -> {
                // Returns early when the content is not Content, the index is out of range
                // (getOrNull gives null), or the product has no wishlist flag.
                val content = (state.value?.content as? BaseSearchViewState.ContentViewState.Content) ?: return
                val wishListProduct = content.items?.getOrNull(event.index)
                val isProductWishListed = wishListProduct?.isProductWishListed ?: return
                viewModelScope.launch {
                    handleOnWishListButtonClicked(event, isProductWishListed, content)
                }
            }
        }
    }
}
