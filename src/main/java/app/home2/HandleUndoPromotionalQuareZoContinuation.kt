/*
 * Suspending extension that only forwards to the view model's handleUndoPromotionalQuareZoIntent.
 */
package app.home2

import eu.telmetix.shop.presentation.home.HomeViewModel

internal suspend fun HomeViewModel.handleUndoPromotionalQuareZoContinuation() {
    handleUndoPromotionalQuareZoIntent()
}
