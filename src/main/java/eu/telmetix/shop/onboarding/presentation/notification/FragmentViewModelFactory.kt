/*
 * Builds the notification onboarding view model for its fragment from the fragment's injected
 * factory, the navigation deeplink and the notification state it recorded on attach.
 */
package eu.telmetix.shop.onboarding.presentation.notification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class FragmentViewModelFactory(
    private val fragment: NotificationOnboardingFragment
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        fragment.notificationOnboardingViewModelFactory.create(
            deeplinkData = fragment.navArgs.deeplinkData,
            areNotificationsEnabled = fragment.notificationsEnabled
        ) as T
}
