/*
 * Holds the immutable state of the home screen as one data class, with nested sealed types for the
 * main content and the order card. The outer class carries screen-wide values such as the toolbar,
 * the wish-list count, banners, dialog flags and feedback. ContentState switches between Loading
 * and a Content snapshot with flags, banners and optional sections. LatestOrderViewState models
 * the login or order card, and its base class holds an optional order status and feedback that
 * only one variant fills in.
 */
package eu.telmetix.shop.presentation.home

import app.ads.banner.BannerViewState
import app.features.AppFeaturesBlockState
import app.home3.HomeScreenSection
import app.tradein2.DeviceRecognitionState
import app.ui.banner2.BannerState
import lanvolia.LanvoLiaEntranceViewState
import eu.telmetix.designsystem.components.icon.IconWithBadge
import eu.telmetix.designsystem.molecules.emphasisedcard.EmphasisedCard
import eu.telmetix.shop.deviceupgrade.domain.models.DeviceTradeIn
import eu.telmetix.shop.presentation.home.orderstatus.OrderStatusElement
import eu.telmetix.shop.presentation.product.accessories.AccessoriesView
import eu.telmetix.shop.presentation.search.toolbar.ToolbarState
import eu.telmetix.shop.domain.home.HomeScreenItem
import feedback.FeedbackEvent
import homepagebanners.HomepageBannersViewState
import product.image.ProductImageViewState
import recentlyviewed.RecentlyViewedProductsViewState
import ui.UiState

/**
 * Every property has a default, so HomeBlockState() alone gives a valid starting state: content
 * and banners Loading, a static QR-disabled toolbar, wish-list count 0, no items, the Black Friday
 * flag true and no dialogs or feedback. Because this is a data class, a new state is made with
 * copy.
 */
data class HomeBlockState(
    val contentState: ContentState = ContentState.Loading,
    val searchToolbarViewState: ToolbarState.QrDisabled = ToolbarState.QrDisabled(ToolbarState.ToolbarContent.Static(null), null),
    val wishListCount: Int = 0,
    val homeScreenItems: List<HomeScreenItem> = emptyList(),
    val homepageBanners: HomepageBannersViewState = HomepageBannersViewState.Loading,
    // The Black Friday modal shows while its content says it is enabled, until closed or confirmed
    // (the view model only ever hides it).
    val isBlackFridayModalVisible: Boolean = true,
    val showNotificationsDisabledDialog: Boolean = false,
    val showNotificationPermissionRationale: Boolean = false,
    val feedbackBinaryState: FeedbackEvent? = null,
) : UiState {

    // The screen reads the content and the wish-list badge under these names; the view model
    // writes them as contentState and wishListCount.
    val content: ContentState get() = contentState
    /**
     * Builds a new badge view state on every read, so the badge always follows the current count;
     * for example, wishListCount 3 yields IconWithBadge.ViewState(3).
     */
    val wishListIconViewState: IconWithBadge.ViewState get() = IconWithBadge.ViewState(wishListCount)

    /**
     * Loading is the default value of contentState, so a screen reading content sees Loading until
     * a Content value is set.
     */
    sealed class ContentState {
        data object Loading : ContentState()

        // Only homeBlockState has a default, so building a Content requires a value for every
        // other field.
        data class Content(
            val isDfpBannerVisible: Boolean,
            val isPostalCodeCheckEnabled: Boolean,
            val isBlackFridayModalEnabled: Boolean,
            val bigBannersViewState: BannerViewState.BigBannerViewState,
            val smallBannersViewState: BannerViewState.SmallBannerViewState,
            val inspirationBannersViewState: BannerViewState.InspirationalBannerViewState?,
            val categoryGroups: List<EmphasisedCard.ViewState>?,
            val loginCard: LatestOrderViewState,
            val recentlyViewedProducts: RecentlyViewedProductsViewState?,
            val currentDeviceAccessories: AccessoriesView.ViewState?,
            val appFeaturesBlockState: AppFeaturesBlockState?,
            val homeScreenOrder: List<HomeScreenSection>,
            val deviceUpgradeEntranceViewState: DeviceRecognitionState?,
            val deviceTradeIn: DeviceTradeIn?,
            val uspBannerViewData: BannerState?,
            val lanvoLiaEntranceViewState: LanvoLiaEntranceViewState?,
            // Never set; always null
            val homeBlockState: Any? = null,
            val isPromotionalQuareZoSwitchEnabled: Boolean,
            val isNotificationsPermissionDialogDisplayed: Boolean
        ) : ContentState() {
            // The screen's name for the recently viewed row.
            val recentlyViewedProductsViewState: RecentlyViewedProductsViewState? get() = recentlyViewedProducts
        }
    }

    /**
     * Both base properties default to null, so every variant except the last one reports no order
     * status and no feedback.
     */
    sealed class LatestOrderViewState(
        open val orderStatus: OrderStatusElement.OrderStatusElementViewState? = null,
        open val feedbackBinaryViewState: FeedbackEvent? = null
    ) {

        data class LoggedOutViewState(
            val loginUspItemFirst: String,
            val loginUspItemSecond: String,
            val loginUspItemThird: String
        ) : LatestOrderViewState()

        /**
         * This is a plain class rather than a data class, so two placeholder instances are equal
         * only if they are the same object.
         */
        class LatestOrderPlaceholderViewState : LatestOrderViewState()

        data object LoggedInViewState : LatestOrderViewState()

        data class LatestOrderShowOrderViewState(
            val orderId: String,
            val productImageViewState: ProductImageViewState?
        ) : LatestOrderViewState()

        data class LatestOrderShowOrderNumberViewState(
            val orderId: String,
            val productImageViewState: ProductImageViewState?
        ) : LatestOrderViewState()

        /**
         * Only this variant overrides the base properties and passes the same values up to the
         * base constructor, so orderStatus is never null here. The product image may be left out
         * and defaults to null.
         */
        data class LatestOrderShowOrderViewStateWithOrderStatusElement(
            val orderId: String,
            val productImageViewState: ProductImageViewState? = null,
            override val orderStatus: OrderStatusElement.OrderStatusElementViewState,
            override val feedbackBinaryViewState: FeedbackEvent?
        ) : LatestOrderViewState(
            orderStatus = orderStatus,
            feedbackBinaryViewState = feedbackBinaryViewState
        )
    }
}
