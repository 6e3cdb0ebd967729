/*
 * Refreshes the delivery status from the view model's source and reduces it into the view model
 * state. A null status leaves the state unchanged, and any thrown error is logged instead of
 * propagated.
 */
package eu.telmetix.shop.presentation.postalcodecheck.entries

import reducers.DeliveryStatusReducer

internal class RefreshPostalCodeDeliveryStatusCoroutine(
    private val viewModel: PostalCodeCheckGeneralEntryViewModel
) {
    suspend operator fun invoke() {
        try {
            val deliveryStatus = viewModel.postalCodeSource()
            if (deliveryStatus != null) {
                viewModel.reduceState(DeliveryStatusReducer(deliveryStatus))
            }
        } catch (t: Throwable) {
            viewModel.logger.exception(
                "Error occurred while refreshing the postal code delivery status",
                t
            )
        }
    }
}
