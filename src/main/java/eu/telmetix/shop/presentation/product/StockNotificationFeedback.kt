/*
 * Turns a stock notification result into a snackbar on the given ProductFragment: a success
 * message for Success and a warning with the error message for Failure. Strings are read through
 * the fragment, so handle needs the fragment attached.
 */
package eu.telmetix.shop.presentation.product

import eu.telmetix.shop.R

class StockNotificationFeedback(
    private val stockNotificationState: ProductEffect.AddToCartResult,
    private val fragment: ProductFragment
) {
    fun handle() {
        when (stockNotificationState) {
            is ProductEffect.AddToCartResult.Success -> {
                // These two null slots take an action label and callback in the wish list handler.
                fragment.snackbarNotifier.showSuccessSnackbar(
                    fragment.getString(R.string.message_stock_subscription_success),
                    null,
                    null
                )
            }
            is ProductEffect.AddToCartResult.Failure -> {
                fragment.snackbarNotifier.showWarningSnackbar(
                    fragment.getString(R.string.message_stock_subscription_error)
                )
            }
        }
    }
}
