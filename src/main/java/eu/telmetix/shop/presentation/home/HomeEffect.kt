package eu.telmetix.shop.presentation.home

import core.UiEffect

/**
 * One-off effects of the home screen. The navigation effects live beside their handlers in
 * app.home2; the messages and prompts that the view model sends are nested here.
 */
interface HomeEffect : UiEffect {

    data object ShowOrderStatusFeedbackSuccess : HomeEffect

    data object ShowOrderStatusFeedbackError : HomeEffect

    data object ShowPromotionalNotificationsEnabled : HomeEffect

    data object ShowAddedToWishList : HomeEffect

    data object ShowRemovedFromWishList : HomeEffect

    data object RequestNotificationPermission : HomeEffect

    data object OpenNotificationSettings : HomeEffect

    data class ShowErrorLoadingScreen(val type: ErrorLoadingScreenType) : HomeEffect {

        enum class ErrorLoadingScreenType {
            APP_OUTDATED,
            GENERAL,
        }
    }
}
