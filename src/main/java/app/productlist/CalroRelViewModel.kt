/*
 * Drives the stock screen for one item: it turns UI events into state reductions and one-off
 * effects, tracks taps, filters the store list by search text and re-sorts it by the device
 * location. Events enter through processIntent. Location re-sorting goes through refreshStoreList,
 * which gets a position from getLastLocation, sorts with the sorter and maps the result into items
 * through buildStoreStockItems. The mutable fields below are shared by these paths and decide
 * whether a resume, a permission grant or a GPS change re-sorts the list. Item list updates reach
 * the UI only while the state is Content.
 */
package app.productlist

import androidx.lifecycle.viewModelScope
import app.analytics.events.StoreStockEvent
import app.analytics6.Tracker
import app.animation.RepositoryHolder
import app.catalog.detail.SearchResultsHandler
import app.compose.screen.BaseViewModel
import app.home.MetricEvent
import app.home.MetricReporter
import app.location2.LocationProvider
import app.location4.Location2
import app.location4.LocationResult2
import app.presentation.compose.CtaLambda
import app.product2.StoreStock
import app.product2.CalroRel
import app.stock.StoreStockItemState
import app.stock.StoreStockMapper
import app.stock.CalroRelViewStateMapper
import app.storesearch.StockAvailabilitySorter
import app.storesearch.StoreQueryUseCase
import app.storesearch.StoreSearchFilter
import search.StockStatus
import kotlinx.coroutines.launch

class CalroRelViewModel(
  private val storeId: String,
  private val postalCode: String,
  private val tracker: Tracker,
  private val stockRepository: StockRepository,
  private val repository: RepositoryHolder,
  private val stockFilter: StoreQueryUseCase,
  private val searchFilter: StoreSearchFilter<StoreStock>,
  private val sorter: StockAvailabilitySorter,
  private val analytics: MetricReporter,
  private val storeStockMapper: StoreStockMapper,
  private val viewStateMapper: CalroRelViewStateMapper,
  private val stockDataSource: LocationProvider

) : BaseViewModel<ViewState, UiEvent, UiEffect>(initialState = ViewState.Loading) {

  /**
   * While this is null, search and refreshStoreList return without changing anything.
   * refreshStoreList writes the sorted list back here, so later searches filter the sorted order.
   */
  private var storesData: CalroRel? = null
  private var sortingLocation: StockStatus? = null
  private var gpsRequestPending = false
  /**
   * Set after the user is sent to permission settings, or when the search text becomes empty, so
   * that the next resume re-sorts the list. refreshStoreList clears it.
   */
  private var pendingLocationSort = false
  /**
   * Holds the position from the latest request, or null if that request failed; it is passed to
   * the view-state mapper on every item build.
   */
  private var lastLocation: Location2? = null
  /**
   * When false, a disabled-GPS result no longer asks the screen to prompt for GPS.
   */
  private var shouldRequestGps = true

  init {
    // Queues the first event at construction, so loading starts without a call from the screen.
    dispatchIntent(UiEvent.PageInitialized)
  }

  override suspend fun onResume() {
    // Re-sorts only when a sort was left pending, for example on return from the permission
    // settings screen.
    if (pendingLocationSort) {
      refreshStoreList()
    }
  }

  override suspend fun processIntent(intent: UiEvent) {
    when (intent) {
      is UiEvent.PageInitialized -> {
        reduceState(StateMapper())
        viewModelScope.launch {
          initializePage()
        }
      }

      is UiEvent.AddToCartClicked -> {
        analytics.report(MetricEvent.AddToCartTap)

        // toInt throws NumberFormatException when an id is not a decimal integer.
        tracker.trackEvent(
          StoreStockEvent.ReserveItemInAStore(
            storeId = intent.storeId.toInt(),
            storeName = intent.storeName,
            itemId = storeId.toInt(),
            subFeature = StoreStockEvent.StoreStockSubFeature.GENERIC_STORE_STOCK_OVERLAY
          )
        )

        reduceState(LoadingStateUpdater(intent, true))
        viewModelScope.launch{
          addToCart(intent)
        }
      }

      is UiEvent.ExpandItemClicked -> {
        reduceState(CtaLambda(1,intent))
      }

      is UiEvent.OnToolbarCloseIconClicked -> {
        sendSideEffect(UiEffect.NavigateBack)
      }

      is UiEvent.OnSearchBarTextFieldValueChange -> {
        val text = intent.textInput
        // Filtering always starts from storesData, which this branch never overwrites, so each
        // keystroke searches the full list and not the previous result.
        val product = storesData ?: return
        val searchParams = StoreSearchFilter.SearchParams(text, product.calroRel.toMutableList())
        // The first element of the returned pair is the list of matching stores; the second goes
        // into the content state together with the text.
        val searchResult = searchFilter.search(searchParams)
        val newStockList = product.copy(calroRel = searchResult.first)
        val storeStockItemList = buildStoreStockItems(newStockList)
        val state = state.value as? ViewState.Content
        if (state != null) reduceState(
          TypedFragmentFields(state, this, text, searchResult.second, storeStockItemList)
        )
        // An empty search box marks a pending re-sort, so the next resume restores the location
        // order; any other text cancels it.
        pendingLocationSort = text.isEmpty()
      }

      is UiEvent.OnLocationButtonClicked -> {
        // When a rationale is due, the user goes to settings and the list re-sorts on resume;
        // otherwise the system request is shown, and a granted result re-sorts through
        // OnLocationPermissionGrant.
        if (intent.shouldShowRequestPermissionRationale) {
          pendingLocationSort = true
          sendSideEffect(UiEffect.NavigateToLocationPermissionSettings)
        } else {
          sendSideEffect(UiEffect.NavigateToRequestLocationPermission)
        }
      }

      is UiEvent.OnLocationPermissionGrant -> {
        if (intent.isGranted) refreshStoreList()
      }

      is UiEvent.OnGpsEnablement -> {
        // Stores a refusal so that getLastLocation stops prompting for GPS; enabling GPS re-sorts
        // at once.
        shouldRequestGps = intent.isEnabled
        if (shouldRequestGps) refreshStoreList()
      }

      is UiEvent.StoreCardClicked -> {
        tracker.trackEvent(
          StoreStockEvent.SelectStoreLocation(intent.storeId.toInt(), intent.storeName)
        )
        reduceState(SearchResultsHandler(1,intent.storeId))
      }
    }
  }

  private suspend fun getDefaultSortedStoresList(storeStock: List<StoreStock>): List<StoreStock> {
    // The sort uses the postal code and whatever getLastLocation returns, which is null after any
    // failure.
    val params = StockAvailabilitySorter.SortParam(
      postalCode,
      storeStock.toMutableList(),
      getLastLocation()
    )

    return sorter.sort(params)
  }

  private suspend fun getLastLocation(): Location2? {
    // Cleared first so that a failed request leaves no stale position for buildStoreStockItems.
    lastLocation = null
    when (val result = stockDataSource.requestLocation()) {
      is LocationResult2.Success -> {
        gpsRequestPending = false //if location is successfully retrieved, reset pending state
        lastLocation = result.location
        return lastLocation
      }

      is LocationResult2.Failure.GpsDisabled -> {
        // Prompts only while GPS requests are allowed, and still returns null; the list is
        // re-sorted when OnGpsEnablement reports GPS as on.
        if (shouldRequestGps) sendSideEffect(UiEffect.NavigateToRequestGpsEnablement)
      }

      is LocationResult2.Failure.LocationPermissionNotGranted -> {
        // No effect is sent from here; permission prompts come from the location button events.
        gpsRequestPending = true
      }

      is LocationResult2.Failure.Unknown -> {}
    }

    return null
  }

  private fun buildStoreStockItems(newStockList: CalroRel): List<StoreStockItemState> {
    // The mapping also takes the release date, sortingLocation and lastLocation, so call this
    // after getLastLocation when the location should count.
    val params = CalroRelViewStateMapper.StockMapParams(
      newStockList.calroRel.toMutableList(),
      newStockList.product.details.releaseDate,
      sortingLocation,
      lastLocation
    )

    return viewStateMapper.map(params)
  }

  private suspend fun refreshStoreList() {
    val product = storesData ?: return
    // Sorts the whole stored list and not the filtered view, then keeps the result so that later
    // searches start from it.
    val sortedList = getDefaultSortedStoresList(product.calroRel)
    val newStockList = product.copy(calroRel = sortedList)
    storesData = newStockList
    val storeStockItemList = buildStoreStockItems(newStockList)
    val currentState = state.value as? ViewState.Content
    if (currentState != null) reduceState(ValueChangeCallback(currentState, this, storeStockItemList))
    // Cleared even when the state is not Content, so the pending sort is used up by this run.
    pendingLocationSort = false
  }

  interface Factory {
    fun create(
      source: String,
      postalCode: String
    ): CalroRelViewModel
  }
}
