/*
 * Suspending extension that hands the given effect straight to sendSideEffect.
 */
package app.home2

import eu.telmetix.shop.presentation.home.HomeEffect
import eu.telmetix.shop.presentation.home.HomeViewModel

internal suspend fun HomeViewModel.startNavigationCallbackContinuation(callback: HomeEffect) {
    sendSideEffect(callback)
}
