/*
 * Handles the store detail overlay's user events and fetches the device location for the initial
 * load. Close and both link events cast the navigator's a member to StoreDetailOverlayFragment, so
 * navigator must be assigned, with a holding that fragment, before handleEvent runs. The link
 * events read the current view state and open the stored URL with an ACTION_VIEW intent.
 * StoreDetailOverlayInitialLoadCoroutine reaches loadStores, storeRepository, contentMapper,
 * logger and savedStateHandle through this class to fill the view state.
 */
package eu.telmetix.shop.presentation.overlay.storedetail

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.o0_2
import com.google.android.gms.internal.ads.tf0_2
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import app.location4.Location2
import app.location4.LocationResult2
import app.location2.LocationProvider
import logging.Logger
import navigation.findNavController
import store2.GetStoreInfoUseCase
import viewmodel.BaseViewModel

internal class StoreDetailFragmentOverlayViewModel @AssistedInject constructor(
    @Assisted val savedStateHandle: o0_2,
    val logger: Logger,
    val storeRepository: GetStoreInfoUseCase,
    val contentMapper: StoreDetailStateMapper,
    val storesSource: LocationProvider,
) : BaseViewModel<StoreDetailFragmentOverlayViewState, Any>() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var navigator: tf0_2

    fun handleEvent(event: StoreDetailOverlayEvent) {
        when (event) {
            StoreDetailOverlayEvent.CloseClicked -> {
                (navigator.a as StoreDetailOverlayFragment)
                    .findNavController()
                    .h()
            }

            is StoreDetailOverlayEvent.PlanRouteClicked -> {
                (viewState.value?.content as? StoreDetailContent.Content)?.googleMapsUrl?.let { url ->
                    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    (navigator.a as StoreDetailOverlayFragment).startActivity(browserIntent)
                }
            }
            is StoreDetailOverlayEvent.StreetViewClicked -> {
                (viewState.value?.content as? StoreDetailContent.Content)?.streetViewUrl?.let { url ->
                    val mapsIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    (navigator.a as StoreDetailOverlayFragment).startActivity(mapsIntent)
                }
            }
        }
    }

    /**
     * Every failure kind of the location request maps to null, so callers get a location only on
     * Success.
     */
    suspend fun loadStores(): Location2? {
        val locationResult = storesSource.requestLocation()

        return when (locationResult) {
            is LocationResult2.Success -> locationResult.location
            is LocationResult2.Failure.GpsDisabled,
            is LocationResult2.Failure.LocationPermissionNotGranted,
            is LocationResult2.Failure.Unknown,
            -> null
        }
    }
}
