package eu.telmetix.shop.presentation

import eu.telmetix.shop.common.Result
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches the geofences and sends a non-empty successful result to be set up.
 * Logic handling of setupGeofences function
 */
private class SetupGeofencesLambda(private val viewModel: MainViewModel) {
    /**
     * Handles setupGeofences function
     */
    private suspend fun CoroutineScope.invoke() {
        val result = viewModel.sessionStore.invoke()
        // A failed result is dropped silently, with no retry or error effect.
        if (result is Result.Success) {
            val geofenceRegions = result.value
            // An empty list sends nothing, so setup only ever receives at least one region.
            if (geofenceRegions.isNotEmpty()) viewModel.sendSideEffect(ProductVms.SetupGeofences(geofenceRegions))
        }
    }
}
