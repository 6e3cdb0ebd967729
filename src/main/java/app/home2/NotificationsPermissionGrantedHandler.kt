/*
 * Reports a granted notification permission to the home view model by handing it the matching
 * intent.
 */
package app.home2

import eu.telmetix.shop.presentation.home.HomeIntent
import eu.telmetix.shop.presentation.home.HomeViewModel

class NotificationsPermissionGrantedHandler(
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke() = viewModel.handleIntent(HomeIntent.NotificationPermissionGranted)
}
