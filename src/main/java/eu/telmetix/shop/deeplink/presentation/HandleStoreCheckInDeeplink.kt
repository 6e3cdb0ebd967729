/*
 * Calls getSolroVex for the URL and saves its data together with the URL, or clears check-in
 * storage on an error or null data. It then sends a VisitReasonDestination in every case.
 */
package eu.telmetix.shop.deeplink.presentation

import eu.telmetix.shop.common.Resource

internal suspend fun DeeplinkViewModel.handleStoreCheckInDeepLink(deeplinkUrl: String) {
    when (val result = getSolroVex(deeplinkUrl)) {
        is Resource.Error -> checkInStorageWriter.clear()
        is Resource.Success -> {
            if (result.data != null) {
                checkInStorageWriter.saveSolroVex(deeplinkUrl, result.data)
            } else {
                checkInStorageWriter.clear()
            }
        }
    }
    sendEvent(
        DeepLinkDestination.VisitReasonDestination(
            deeplinkUrl,
        ),
    )
}
