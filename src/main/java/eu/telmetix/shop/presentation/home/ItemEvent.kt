package eu.telmetix.shop.presentation.home

import app.ads.banner.BannerIntent
import app.card.BrowseCatalogItem
import app.features.AppFeatureEvent
import feedback.FeedbackBinaryItem
import productcard.ProductCarouselItem

/**
 * What the home screen's toolbar and sections report. Each event carries the HomeIntent that the
 * view model handles for it. A banner link, the login button, the latest order and the postal
 * code entry carry none: the screen opens them itself. The view model takes no intent for a
 * dismissed energy entrance, a product shown in the recently viewed row or its add-to-cart button.
 */
sealed class ItemEvent(val intent: HomeIntent?) {

    data object WishListClicked : ItemEvent(HomeIntent.WishListIconClicked)

    data class SearchBarClicked(val focused: Boolean) : ItemEvent(HomeIntent.SearchBarClicked(focused))

    data object QrScannerClicked : ItemEvent(HomeIntent.QrScannerClicked)

    data class BannerClicked(val link: String) : ItemEvent(null)

    data object LoginClicked : ItemEvent(null)

    data object OrdersClicked : ItemEvent(null)

    data object PostalCodeEntryClicked : ItemEvent(null)

    data class CatalogItemClicked(val item: BrowseCatalogItem) :
        ItemEvent(HomeIntent.DelegatedIntent.CatalogItemIntent(item))

    data class DfpBannerEvent(val bannerIntent: BannerIntent) :
        ItemEvent(HomeIntent.DelegatedIntent.DfpBannerIntent(bannerIntent))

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

    data class RecentlyViewedProductClicked(val product: ProductCarouselItem.Product, val index: Int, val total: Int) :
        ItemEvent(HomeIntent.ProductClicked(product.productId, index, total))

    data class RecentlyViewedProductShown(val product: ProductCarouselItem.Product) : ItemEvent(null)

    data class RecentlyViewedWishListClicked(val product: ProductCarouselItem.Product, val index: Int) :
        ItemEvent(HomeIntent.OnWishListButtonClicked(product.productId, index))

    data class RecentlyViewedAddToCartClicked(val product: ProductCarouselItem.Product, val index: Int) : ItemEvent(null)
}
