/*
 * Suspending extension that passes null to the view model's onIntent, so callers supply no intent.
 */
package app.home2

import eu.telmetix.shop.presentation.home.HomeViewModel

internal suspend fun HomeViewModel.onIntentContinuation() {
    onIntent(null)
}
