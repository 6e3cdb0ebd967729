package eu.telmetix.shop.presentation.home

import app.features.AppFeatureEvent
import feedback.FeedbackBinaryItem

/**
 * What the home screen's toolbar and sections report. Each event carries the HomeIntent that the
 * view model handles for it; a banner link carries none, the screen opens it itself, and a
 * dismissed energy entrance has nothing to report.
 */
sealed class ItemEvent(val intent: HomeIntent?) {

    data object WishListClicked : ItemEvent(HomeIntent.WishListIconClicked)

    data class SearchBarClicked(val focused: Boolean) : ItemEvent(HomeIntent.SearchBarClicked(focused))

    data object QrScannerClicked : ItemEvent(HomeIntent.QrScannerClicked)

    data class BannerClicked(val link: String) : ItemEvent(null)

    data object PromotionalQuareZoClicked : ItemEvent(HomeIntent.EnablePromotionalNotificationsClicked)

    data class PromotionalQuareZoChanged(val isEnabled: Boolean) :
        ItemEvent(HomeIntent.OnPromotionalQuareZoSwitchCheckedChange(isEnabled))

    data object NotificationPermissionDialogConfirmed : ItemEvent(HomeIntent.OnAllowNotificationsConfirm)

    data object NotificationPermissionDialogDismissed : ItemEvent(HomeIntent.OnAllowNotificationsCancel)

    data object DialogDisplayed : ItemEvent(HomeIntent.BlackFridayModalShown)

    data object DialogConfirmed : ItemEvent(HomeIntent.BlackFridayModalCtaClicked)

    data object DialogDismissed : ItemEvent(HomeIntent.BlackFridayModalCloseButtonClicked)

    data class OrderStatusFeedbackGiven(val feedback: FeedbackBinaryItem) :
        ItemEvent(HomeIntent.DelegatedIntent.FeedbackBinaryItemIntent(feedback))

    data class AppFeatureClicked(val feature: AppFeatureEvent) :
        ItemEvent(HomeIntent.DelegatedIntent.DelegatedAppFeaturesIntent(feature))

    data object EnergyEntranceDisplayed : ItemEvent(HomeIntent.EnergyEntranceShown)

    data object EnergyEntranceClicked : ItemEvent(HomeIntent.EnergyEntranceTap)

    data object EnergyEntranceDismissed : ItemEvent(null)

    data object DeviceUpgradeClicked : ItemEvent(HomeIntent.OnDeviceUpgradeBannerClicked)

    data object LanvoLiaEntranceClicked : ItemEvent(HomeIntent.OnLanvoLiaEntranceClicked)
}
