/*
 * Declares the closed set of UiAction values for the home package. Events that carry no data are
 * singleton data objects, and events carrying ids, positions, flags or URLs are data classes.
 * Because HomeIntent is sealed, an exhaustive when over it must list every case, so adding a
 * member makes each such handler fail to compile until it is updated. Events from nested
 * components are wrapped one level down in the DelegatedIntent branch, and extension properties at
 * the end expose some fields under second names.
 */
package eu.telmetix.shop.presentation.home

import app.ads.banner.BannerIntent
import app.card.BrowseCatalogItem
import feedback.FeedbackBinaryItem
import app.features.AppFeatureEvent
import welcome.Content
import mvi.UiAction

sealed interface HomeIntent : UiAction {

    data object OnAllowNotificationsCancel : HomeIntent

    data object OnAllowNotificationsConfirm : HomeIntent

    data object OnPermissionRationaleRequest : HomeIntent

    data object OnNotificationsPermissionGranted : HomeIntent

    data object OnNotificationsPermissionDenied : HomeIntent

    data object OpenQrScanner : HomeIntent

    data object BlackFridayModalCloseButtonClicked : HomeIntent

    data object BlackFridayModalCtaClicked : HomeIntent

    data object OnDeviceUpgradeBannerClicked : HomeIntent

    data object OnDeviceUpgradeJourneyClosed : HomeIntent

    /**
     * Both strings are required and carried as given. Nothing here checks that they are non-empty.
     */
    data class OnDeviceUpgradeJourneyCompleted(
        val searchDeviceTitle: String,
        val basePath: String,
    ) : HomeIntent

    data object OnBackFromARSession : HomeIntent

    /**
     * index is the caller's position for the item. No range is enforced, so a handler must not
     * assume it is within any list.
     */
    data class OnWishListButtonClicked(
        val productId: String,
        val index: Int,
    ) : HomeIntent

    data object WishListIconClicked : HomeIntent

    /**
     * If the caller omits selectSubFeature, it is "RECENTLY_VIEWED". ProductClicked("a", 2, 10)
     * therefore equals ProductClicked("a", 2, 10, "RECENTLY_VIEWED").
     */
    data class ProductClicked(
        val productId: String,
        val index: Int,
        val totalIndices: Int,
        val selectSubFeature: String = "RECENTLY_VIEWED",
    ) : HomeIntent

    data class SearchBarClicked(
        val focused: Boolean,
    ) : HomeIntent

    data object OnPostCodeChanged : HomeIntent

    data object BlackFridayModalHasBeenShown : HomeIntent

    data object EnergyEntranceCardClicked : HomeIntent

    /**
     * This is a plain class rather than a data object. Equality is by identity, so EmptyIntent()
     * == EmptyIntent() is false, and each instance is a distinct value.
     */
    class EmptyIntent : HomeIntent

    /**
     * Each wrapper holds one event of another component's type in delegatedIntent. Being sealed,
     * DelegatedIntent can be matched exhaustively by itself before its payload is passed on.
     */
    sealed interface DelegatedIntent : HomeIntent {
        data class CatalogItemIntent(val delegatedIntent: BrowseCatalogItem) : DelegatedIntent
        data class WelcomeItemIntent(val delegatedIntent: Content) : DelegatedIntent
        data class DelegatedAppFeaturesIntent(
            val delegatedIntent: AppFeatureEvent,
        ) : DelegatedIntent
        data class DfpBannerIntent(val delegatedIntent: BannerIntent) : DelegatedIntent
        data class FeedbackBinaryItemIntent(
            val delegatedIntent: FeedbackBinaryItem,
        ): DelegatedIntent
    }

    data object EnergyEntranceReadMoreClicked  : HomeIntent
    data object EnergyEntranceLoaded : HomeIntent
    /**
     * absoluteUrl may be null, so a handler must cover the case where no link is supplied.
     */
    data class EnergySpecificationClicked(
        val absoluteUrl: String?,
    ) : HomeIntent
    data class EnergyLabelClicked(
        val imageUrl: String?,
    ) : HomeIntent

    /**
     * isChecked carries the new switch state, so one type covers both turning on and turning off.
     */
    data class OnPromotionalQuareZoSwitchCheckedChange(
        val isChecked: Boolean,
    ) : HomeIntent

    data object OnPromotionalQuareZoButtonClick : HomeIntent

    data object UndoPromotionalQuareZo : HomeIntent
    data object OnLanvoLiaEntranceClicked : HomeIntent

    data object QrScannerClicked : HomeIntent

    data object EnergyEntranceShown : HomeIntent

    data object EnergyEntranceTap : HomeIntent

    data object EnergyReadMoreClicked : HomeIntent

    data object TopBarShortcutClicked : HomeIntent

    data object ScreenOpened : HomeIntent

    data class ProductInformationSheetClicked(
        val url: String?,
    ) : HomeIntent

    data object TradeInClicked : HomeIntent

    data object TradeInValueCalculated : HomeIntent

    /**
     * deviceName and deviceId travel together, and equality compares both.
     */
    data class StartTradeInFlow(
        val deviceName: String,
        val deviceId: String,
    ) : HomeIntent

    data object VirtualTvArPlaced : HomeIntent

    data object LoadHomepageBanners : HomeIntent

    data object MyAccountClicked : HomeIntent

    data object BlackFridayModalShown : HomeIntent

    data object EnablePromotionalNotificationsClicked : HomeIntent

    data object ShowNotificationsDisabledDialog : HomeIntent

    /**
     * The answer is one flag, so accepting and declining share one type and differ only in
     * accepted.
     */
    data class NotificationPermissionRationaleAnswered(
        val accepted: Boolean,
    ) : HomeIntent

    data object OpenNotificationSettingsClicked : HomeIntent

    data object DismissNotificationDialogs : HomeIntent

    data object NotificationPermissionGranted : HomeIntent

    data object NotificationPermissionRationaleDismissed : HomeIntent

    data object PromotionalOptInBlockDismissed : HomeIntent
}

// HomeViewModel reads the product click's index and total as position and totalItems, and each
// delegated intent's delegatedIntent as delayedIntent: the same fields under its own names.
val HomeIntent.ProductClicked.position: Int get() = index
val HomeIntent.ProductClicked.totalItems: Int get() = totalIndices
/**
 * The getter's type is inferred from delegatedIntent, so each alias keeps the wrapper's concrete
 * payload type, here BrowseCatalogItem, not a common supertype.
 */
val HomeIntent.DelegatedIntent.CatalogItemIntent.delayedIntent get() = delegatedIntent
val HomeIntent.DelegatedIntent.WelcomeItemIntent.delayedIntent get() = delegatedIntent
val HomeIntent.DelegatedIntent.DelegatedAppFeaturesIntent.delayedIntent get() = delegatedIntent
val HomeIntent.DelegatedIntent.DfpBannerIntent.delayedIntent get() = delegatedIntent
val HomeIntent.DelegatedIntent.FeedbackBinaryItemIntent.delayedIntent get() = delegatedIntent
