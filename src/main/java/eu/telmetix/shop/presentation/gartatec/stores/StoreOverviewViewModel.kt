/*
 * Drives the stores overview screen: handleAction turns each StoreOverviewEvent into analytics
 * calls, state reductions and one-off events or effects. Resuming or granting location permission
 * starts loadStores, which fetches the stores, then asks for the location and maps every store
 * with it into Content. That mapped list is kept in loadedStores, so search input filters it
 * through nearbyStoresSource without refetching. The location-icon, settings and not-now actions
 * toggle a dialog flag that exists only while content is Content.
 */
package eu.telmetix.shop.presentation.gartatec.stores

import app.analytics6.CompositeTracker
import androidx.lifecycle.viewModelScope
import eu.telmetix.shop.common.Result
import app.featureflag.FeatureFlag
import app.featureflag.FeatureFlagProvider
import kotlinx.coroutines.launch
import app.location4.Location
import app.location4.LocationResult2 as LocationResult
import app.location2.LocationProvider as GpsLocationProvider
import navigator.Navigator
import preferences.PreferencesRepository as UserPreferences
import resources.ResourceProvider
import screens.AnalyticsScreen
import store2.GetStoresUseCase
import app.ui.storeoverview.NavigateBack
import app.ui.storeoverview.NotNowClicked
import app.ui.storeoverview.OpenSettingsClicked
import app.ui.storeoverview.ToHemingwaySitemapNode
import app.ui.storeoverview.ToSettings
import app.ui.storeoverview.ToStoreDetails
import app.storesearch.StoreSearchFilter as NearbyStoresSource
import app.analytics.events.StoresOverviewEvent
import userproperties.LocationPermissionProperty
import app.userproperty.handlers.SaveUserPropertyHandler
import app.common2.BaseViewModel

/**
 * BaseViewModel receives null as its initial state, so viewState.value may be null before the
 * first reduction; the search handler reads it with a safe call.
 */
class StoreOverviewViewModel(
    private val analytics: CompositeTracker,
    private val storeRepository: GetStoresUseCase,
    private val locationProvider: GpsLocationProvider,
    private val navigator: Navigator,
    private val featureToggles: FeatureFlagProvider,
    private val resourceProvider: ResourceProvider,
    private val nearbyStoresSource: NearbyStoresSource<StoreOverviewViewState.StoreViewState>,
    private val viewEvents: SaveUserPropertyHandler,
    private val userPreferences: UserPreferences
) : BaseViewModel<StoreOverviewViewState, StoreOverviewEffect>(null) {

    private var isLoading: Boolean = false

    /**
     * The stores as last loaded, which each search orders afresh.
     */
    private var loadedStores: List<StoreOverviewViewState.StoreViewState> = emptyList()

    /**
     * A failed location request yields null rather than an error, so the stores still load and
     * toStoreViewState receives that null location.
     */
    private suspend fun awaitLocationResult(): Location? {
        return when (val result = locationProvider.requestLocation()) {
            is LocationResult.Success -> result.location
            is LocationResult.Failure -> null
        }
    }

    /**
     * Store failure sets Error, Empty shows no stores, and success waits for the location before
     * building the list.
     */
    private fun loadStores() {
        viewModelScope.launch {
            when (val result = storeRepository()) {
                is Result.Failure -> reduceState {
                    copy(content = StoreOverviewViewState.StoreOverviewContentState.Error)
                }
                is Result.Success -> {
                    val stores = result.value
                    // The location is requested only after a successful fetch, so Content appears
                    // once both the stores and the location attempt have finished.
                    val location = awaitLocationResult()
                    // The mapped list is also stored in loadedStores inside this reduction, so
                    // later searches start from it; Failure and Empty leave loadedStores
                    // unchanged.
                    reduceState {
                        copy(
                            content = StoreOverviewViewState.StoreOverviewContentState.Content(
                                shouldShowSearchBar = stores.isNotEmpty(),
                                storeViewStates = stores.map { store ->
                                    store.toStoreViewState(location, resourceProvider)
                                }.also { loadedStores = it }
                            )
                        )
                    }
                }
                is Result.Empty -> reduceState {
                    // Empty yields a Content with all defaults: no search bar, no dialog and an
                    // empty list, whereas Failure shows Error.
                    copy(content = StoreOverviewViewState.StoreOverviewContentState.Content())
                }
            }
        }
    }

    fun handleAction(action: StoreOverviewEvent) {
        when (action) {
            StoreOverviewEvent.NavigateBack -> sendEvent(NavigateBack)
            is StoreOverviewEvent.StoreClicked -> {
                analytics.trackEvent(
                    StoresOverviewEvent.SelectNavigation(
                        content = action.id,
                        subFeature = StoresOverviewEvent.NavigationSubFeature.STORE_CARDS
                    )
                )
                // Both conditions must hold: with the flag on but sitemapNodePath null, the click
                // still sends ToStoreDetails with the store id.
                if (featureToggles.isEnabled(FeatureFlag.STORE_DETAILS_SITEMAP) && action.sitemapNodePath != null) {
                    sendEvent(ToHemingwaySitemapNode(action.sitemapNodePath))
                } else {
                    sendEvent(ToStoreDetails(action.id))
                }
            }

            StoreOverviewEvent.AllowPermission -> {

                // Records the grant as a user property, then reloads so the list is rebuilt with a
                // fresh location request.
                viewEvents(LocationPermissionProperty(allowed = true))

                loadStores()
            }

            StoreOverviewEvent.DeniedPermission -> {

                // A denial is only recorded; nothing reloads and the current list stays.
                viewEvents(LocationPermissionProperty(allowed = false))
            }

            StoreOverviewEvent.ResumeEvent.OnResume -> {
                analytics.trackScreen(AnalyticsScreen.STORE_OVERVIEW)
                // Every resume shows Loading and refetches, so any filtered list is replaced by
                // the full mapped list.
                reduceState { copy(content = StoreOverviewViewState.StoreOverviewContentState.Loading) }

                loadStores()
            }

            is StoreOverviewEvent.LocationIconEvent.OnTextFieldValueChanged -> {
                val currentState =
                    viewState.value?.content as? StoreOverviewViewState.StoreOverviewContentState.Content
                // Search input is dropped while content is Initial, Loading or Error, or while no
                // state exists yet.
                currentState ?: return

                val searchText = action.textInput
                // Each query orders the stores as loaded, not the result of the query before it.
                val searchListState = nearbyStoresSource(
                    NearbyStoresSource.Params(
                        searchText,
                        loadedStores
                    )
                )
                // The source returns a pair: the stores to show, then whether the query found
                // nothing.
                val filteredStores = searchListState.first
                val isSearchNotFound = searchListState.second

                // Content is checked again inside the reduction and left as it is if it is no
                // longer Content; the search text and not-found flag are updated either way.
                reduceState { val state = this
                    state.copy(
                        content = (state.content as? StoreOverviewViewState.StoreOverviewContentState.Content)
                            ?.copy(storeViewStates = filteredStores) ?: state.content,
                        storesSearchBarViewState = state.storesSearchBarViewState.copy(
                            searchText = searchText,
                            isSearchNotFound = isSearchNotFound
                        )
                    )
                }
            }

            is StoreOverviewEvent.LocationIconEvent.OnLocationIconClicked -> {
                analytics.trackEvent(StoresOverviewEvent.ShareLocation)
                // When Android advises showing a rationale, the in-app location settings dialog is
                // shown; otherwise the view is told to request the permission.
                if (action.shouldShowRequestPermissionRationale) {
                    reduceState { val state = this
                        val content = state.content
                        if (content is StoreOverviewViewState.StoreOverviewContentState.Content) {
                            state.copy(content = content.copy(shouldShowLocationDialogSetting = true))
                        } else {
                            state
                        }
                    }
                } else {
                    sendEvent(StoreOverviewEffect.ToRequestLocationPermission)
                }
            }

            is OpenSettingsClicked -> {
                // The dialog flag is cleared before ToSettings is sent; outside Content the state
                // stays the same but the event is still sent.
                analytics.trackEvent(StoresOverviewEvent.ShowSettings)
                reduceState { val state = this
                    val content = state.content
                    if (content is StoreOverviewViewState.StoreOverviewContentState.Content) {
                        state.copy(content = content.copy(shouldShowLocationDialogSetting = false))
                    } else {
                        state
                    }
                }
                sendEvent(ToSettings)
            }

            is NotNowClicked -> {
                // Only dismisses the dialog; unlike OpenSettingsClicked, it tracks nothing and
                // sends no event.
                reduceState { val state = this
                    val content = state.content
                    if (content is StoreOverviewViewState.StoreOverviewContentState.Content) {
                        state.copy(content = content.copy(shouldShowLocationDialogSetting = false))
                    } else {
                        state
                    }
                }
            }
        }
    }
}
