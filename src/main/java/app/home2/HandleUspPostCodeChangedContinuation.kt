/*
 * Suspending extension that only forwards to the view model's handleUspPostCodeChanged.
 */
package app.home2

import eu.telmetix.shop.presentation.home.HomeViewModel

internal suspend fun HomeViewModel.handleUspPostCodeChangedContinuation() {
    handleUspPostCodeChanged()
}
