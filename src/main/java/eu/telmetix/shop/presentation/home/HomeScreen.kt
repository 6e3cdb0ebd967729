/*
 * Builds the shop's home screen from a HomeBlockState. The screen has a toolbar row and then, once
 * content is loaded, the sections drawn in the order the state lists them; while content is
 * loading, a skeleton is drawn instead. Every tap anywhere on the screen becomes an ItemEvent and
 * goes through a single onItemClick callback. HomeEffectHandler.Content handles a few of these
 * events by navigating directly and forwards the rest to the view model as intents. Its
 * handleEffect then carries out the effects that come back, as navigation, snackbars or the
 * permission request. The postal code, leader banner and accessories view models are held by the
 * handler and passed down to the sections that use them.
 */
package eu.telmetix.shop.presentation.home

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.postalcodecheck.entries.PostalCodeCheckEntryView as PostalCodeCheckGeneralEntryView
import eu.telmetix.shop.presentation.postalcodecheck.entries.PostalCodeCheckGeneralEntryViewModel
import eu.telmetix.shop.presentation.product.accessories.AccessoriesView
import eu.telmetix.shop.presentation.product.accessories.AccessoriesViewModel
import app.features.AppFeaturesBlock
import banner.fallback.BannerNavigator
import app.ads.banner.PrimaryBannerContent
import app.ads.banner.SecondaryBannerContent
import buttons.BadgeIconButton
import buttons.IconButton
import app.ui.buttonstate.IconButtonViewState
import app.ui.buttonstate.IconWithBadgeViewState
import app.tradein2.DeviceUpgradeBanner
import dialog.HomeDialog
import androidx.compose.foundation.layout.Spacer as Divider
import energyentrance.EnergyEntrance
import lanvolia.EntranceForState
import lanvolia.LanvoLiaEntranceViewState
import feedback.ThumbsButtons
import homecontent.HomeWelcome
import homeskeleton.SkeletonContent
import inspiration.InspirationalBannerContent
import leaderbannerdata.LeaderBannersViewModel
import leaderbanners.LeaderBannersContent
import promo.PromotionalQuareZoBlock
import app.ui.dialog.NotificationPermissionDialog
import app.compose.lambda.OptInBlock as PromoOptInBlock
import recentlyviewed.RecentlyViewedProducts
import app.home3.HomeScreenSection.*
import skeleton.skeleton
import theme.LocalSpacing
import theme.themeColors
import usp.banner.UspBanner
import app.compose.screen.BaseComposeScreen
import app.error.HomeNavigation
import app.home2.NavigateToNotificationPreferences
import app.home2.NavigateToSearch
import app.home2.NavigateToUrlInBrowser
import app.home2.ToCatalog
import app.home2.ToCatalogDetailScreen
import app.home2.ToNotificationPreferences
import app.home2.ToWishList
import eu.telmetix.shop.presentation.search.toolbar.ToolbarState
import navigation.NavigateToDeeplink
import navigation.NavigateToMyAccount
import navigation.NavigateToProductDetails
import navigation.NavigateToProductInformationSheet
import navigation.NavigateToTradeIn
import snackbar2.SnackbarDisplay

/**
 * Draws the themed toolbar row and, under it, either the sections or the loading skeleton,
 * depending on the content state. The row's background is set before its padding and the top
 * system bar inset, so the toolbar colour also fills the area behind the status bar. The search
 * and QR controls sit in a classic View hosted in the row, and the wish list icon sits at the
 * row's end.
 */
@Composable
fun HomeTopBar(
    state: HomeBlockState,
    postalCodeCheckGeneralEntryViewModel: PostalCodeCheckGeneralEntryViewModel,
    leaderBannersViewModel: LeaderBannersViewModel,
    accessoriesViewModel: AccessoriesViewModel,
    onToolbarEvent: (ItemEvent) -> Unit,
    bannerNavigator: BannerNavigator,
    onItemClick: (ItemEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The content state is copied into a local val so that the when below can smart cast it to
    // Content.
    val contentState = state.content
    val wishListViewState = state.wishListIconViewState

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(themeColors().background)
    ) {
        Row(
            modifier = Modifier
                .background(themeColors().toolbarBackground)
                .fillMaxWidth()
                .padding(LocalSpacing.current.spacingDefault)
                .windowInsetsPadding(WindowInsets.systemBars.only(WindowInsetsSides.Top)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The factory runs only when the view is first created, so the toolbar keeps the
            // onToolbarEvent it was built with. Update runs on every recomposition and rebinds the
            // current state, so bind has to set every field each time it is called.
            AndroidView(
                factory = { context -> HomeToolbarView(context, onToolbarEvent) },
                modifier = Modifier.weight(1f),
                update = { view -> view.bind(state) },
            )
            // Spacer is imported as Divider, so this only leaves a blank gap of the default
            // spacing and draws nothing.
            Divider(modifier = Modifier.width(LocalSpacing.current.spacingDefault))
            // The wish list icon only carries a badge when there are items in the wish list
            if (wishListViewState.count > 0) {
                // The badge shows the count as text; for example, a count of 3 shows "3". Both
                // branches send the same WishListClicked event, so the only difference is the
                // badge.
                BadgeIconButton(
                    IconWithBadgeViewState(R.drawable.ic_wish_list, state.wishListIconViewState.count.toString()),
                    { onItemClick(ItemEvent.WishListClicked) },
                    Modifier.size(LocalSpacing.current.spacingMedium),
                    Color.Transparent,
                    Color.Transparent,
                    themeColors().iconDefault,
                )
            } else {
                IconButton(
                    IconButtonViewState(R.drawable.ic_wish_list),
                    { onItemClick(ItemEvent.WishListClicked) },
                    Modifier.size(LocalSpacing.current.spacingMedium),
                    themeColors().iconDefault,
                )
            }
        }
        // Content draws the real sections; Loading draws only placeholder shapes.
        when (contentState) {
            is HomeBlockState.ContentState.Content -> {
                // The dialog flag is true only when both conditions hold. If the modal is visible
                // in the state but not enabled in the content, for example, no dialog is shown.
                // Each callback below wraps its argument in the matching ItemEvent.
                HomeSections(
                    state = contentState,
                    isDialogDisplayed = state.isBlackFridayModalVisible && contentState.isBlackFridayModalEnabled,
                    postalCodeCheckGeneralEntryViewModel = postalCodeCheckGeneralEntryViewModel,
                    leaderBannersViewModel = leaderBannersViewModel,
                    accessoriesViewModel = accessoriesViewModel,
                    bannerNavigator = bannerNavigator,
                    onItemClick = onItemClick,
                    onBannerClick = { link -> onItemClick(ItemEvent.BannerClicked(link)) },
                    onPromoOptInClick = { onItemClick(ItemEvent.PromotionalQuareZoClicked) },
                    onQuareZo = { isEnabled ->
                        onItemClick(ItemEvent.PromotionalQuareZoChanged(isEnabled))
                    },
                    onNotificationPermissionDialogConfirm = {
                        onItemClick(ItemEvent.NotificationPermissionDialogConfirmed)
                    },
                    onDevicePermissionDialogDismiss = {
                        onItemClick(ItemEvent.NotificationPermissionDialogDismissed)
                    },
                )
            }
            is HomeBlockState.ContentState.Loading -> {
                HomeLoadingSkeleton()
            }
        }
    }
}

/**
 * Walks homeScreenOrder and renders each entry in turn, so the state decides both which sections
 * appear and their order. An entry listed twice is rendered twice. Most sections check their own
 * data and render nothing when it is null or empty. They put their gap spacer inside that check,
 * so a missing section leaves no blank space.
 */
@Composable
fun HomeSections(
    state: HomeBlockState.ContentState.Content,
    isDialogDisplayed: Boolean,
    postalCodeCheckGeneralEntryViewModel: PostalCodeCheckGeneralEntryViewModel,
    leaderBannersViewModel: LeaderBannersViewModel,
    accessoriesViewModel: AccessoriesViewModel,
    bannerNavigator: BannerNavigator,
    onItemClick: (ItemEvent) -> Unit,
    onBannerClick: (String) -> Unit,
    onPromoOptInClick: () -> Unit,
    onQuareZo: (Boolean) -> Unit,
    onNotificationPermissionDialogConfirm: () -> Unit,
    onDevicePermissionDialogDismiss: () -> Unit,
) {
    // The displayed event is sent from composition itself, so it is sent again on every
    // recomposition while the flag stays true. The dialog is placed next to the scrolling column,
    // not inside it.
    if (isDialogDisplayed) {
        onItemClick(ItemEvent.DialogDisplayed)
        HomeDialog(
            { onItemClick(ItemEvent.DialogConfirmed) },
            { onItemClick(ItemEvent.DialogDismissed) },
        )
    }
    // Every section sits in one scrolling column, not a lazy list, so all of them are composed at
    // once. rememberScrollState keeps the scroll position across recompositions.
    Column(
        modifier = Modifier
            .background(themeColors().background)
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
    ) {
        state.homeScreenOrder.forEach { homeSection ->
            when (homeSection) {
                // Renders nothing when there is no USP banner data.
                USP -> {
                    state.uspBannerViewData?.let { uspBannerViewData ->
                        Divider(modifier = Modifier.size(LocalSpacing.current.spacingLarge))
                        UspBanner(uspBannerViewData)
                    }
                }
                // Renders nothing unless the postal code check is enabled in the content state.
                LOCATION_BAR -> {
                    if (state.isPostalCodeCheckEnabled) {
                        AndroidView(
                            factory = { context -> PostalCodeCheckGeneralEntryView(context) },
                            modifier = Modifier.fillMaxWidth(),
                            update = { view ->
                                // The view isn't handed the view model: the entry's state observer (the first
                                // commit's bind, PelvoZoObserver) stands nowhere, and a view holding the view
                                // model without it throws on leaving the home (onDetachedFromWindow).
                                // A tap opens the postal code check (the lowered entry's PelvoZoNavigation).
                                view.setOnClickListener { onItemClick(ItemEvent.PostalCodeEntryClicked) }
                            },
                        )
                    }
                }
                // Unlike most sections, this one has no null check and always renders when it is
                // listed. Banner intents are wrapped in DfpBannerEvent, and the small banners
                // below do the same.
                BIG_BANNER -> {
                    Divider(modifier = Modifier.size(LocalSpacing.current.spacingLarge))
                    PrimaryBannerContent(state.bigBannersViewState) { intent ->
                        onItemClick(ItemEvent.DfpBannerEvent(intent))
                    }
                }
                SMALL_BANNERS -> {
                    Divider(modifier = Modifier.size(LocalSpacing.current.spacingSmall))
                    SecondaryBannerContent(state.smallBannersViewState) { intent ->
                        onItemClick(ItemEvent.DfpBannerEvent(intent))
                    }
                }
                // This section reads its data from its own view model, not from the home state.
                LEADER_BANNERS -> {
                    Divider(modifier = Modifier.size(LocalSpacing.current.spacingLarge))
                    LeaderBannersContent(
                        leaderBannersViewModel,
                        bannerNavigator,
                    )
                }
                WELCOME -> {
                    // A logged-in card with no order to show gives the welcome block; any other
                    // login card state goes to LoginCardView.
                    if (state.loginCard is HomeBlockState.LatestOrderViewState.LoggedInViewState) {
                        HomeWelcome()
                    } else {
                        // The gap is added only in the login card branch; the welcome block is
                        // drawn without one.
                        Divider(modifier = Modifier.size(LocalSpacing.current.spacingLarge))
                        AndroidView(
                            factory = { context -> LoginCardView(context) },
                            modifier = Modifier.fillMaxWidth(),
                            update = { view -> view.bind(state.loginCard, onItemClick) },
                        )
                    }
                }
                ORDER_STATUS_FEEDBACK -> {
                    // Feedback buttons need both a feedback state and an order status with an
                    // order id. For example, a feedback state with a null orderStatus renders
                    // nothing.
                    state.loginCard.feedbackBinaryViewState
                        ?.takeIf { state.loginCard.orderStatus?.orderId != null }
                        ?.let { feedbackBinaryViewState ->
                            Divider(modifier = Modifier.size(LocalSpacing.current.spacingMedium))

                            feedbackBinaryViewState.ThumbsButtons(
                                { feedback -> onItemClick(ItemEvent.OrderStatusFeedbackGiven(feedback)) },
                                modifier = Modifier.padding(horizontal = LocalSpacing.current.spacingDefault),
                            )
                        }
                }
                ACCESSORIES_FOR_DEVICE -> {
                    // Renders only when there is an accessories state with at least one group. The
                    // factory sets the state at creation so the first frame already has data.
                    // Update then assigns the view model and the state again on every
                    // recomposition. The !! relies on the non-null check just above.
                    state.currentDeviceAccessories?.takeIf {
                        it.accessoryGroups.isNotEmpty()
                    }?.accessoryGroups?.let {
                        Divider(modifier = Modifier.size(LocalSpacing.current.spacingMedium))
                        AndroidView(
                            factory = { context ->
                                AccessoriesView(context).apply { currentViewState = state.currentDeviceAccessories!! }
                            },
                            modifier = Modifier.fillMaxWidth(),
                            update = { view ->
                                view.viewModel = accessoriesViewModel
                                view.currentViewState = state.currentDeviceAccessories!!
                            },
                        )
                    }
                }
                CATALOG -> {
                    // A null or empty list of category groups renders nothing. Otherwise the card
                    // view is rebound with the groups on each recomposition.
                    state.categoryGroups?.takeIf { it.isNotEmpty() }?.let { categoryGroups ->
                        Divider(modifier = Modifier.size(LocalSpacing.current.spacingMedium))
                        AndroidView(
                            factory = { context -> CategoryCardsView(context) },
                            modifier = Modifier.fillMaxWidth(),
                            update = { view -> view.bind(categoryGroups, onItemClick) },
                        )
                    }
                }
                APP_FEATURES -> {
                    state.appFeaturesBlockState?.let {
                        Divider(modifier = Modifier.size(LocalSpacing.current.spacingMedium))
                        AppFeaturesBlock(
                            state = it,
                            onEvent = { feature -> onItemClick(ItemEvent.AppFeatureClicked(feature)) },
                        )
                    }
                }
                // The click and add-to-cart callbacks get their index from the component itself.
                // The wish list callback works its index out with indexOf, which returns -1 for a
                // product not in items and the first position when a product appears more than
                // once.
                RECENTLY_VIEWED -> {
                    state.recentlyViewedProductsViewState?.let {
                        Divider(modifier = Modifier.size(LocalSpacing.current.spacingMedium))
                        RecentlyViewedProducts(
                            it,
                            { product, index, total ->
                                onItemClick(ItemEvent.RecentlyViewedProductClicked(product, index, total))
                            },
                            { product -> onItemClick(ItemEvent.RecentlyViewedProductShown(product)) },
                            { product -> onItemClick(ItemEvent.RecentlyViewedWishListClicked(product, it.items.indexOf(product))) },
                            { product, index ->
                                onItemClick(ItemEvent.RecentlyViewedAddToCartClicked(product, index))
                            },
                        )
                    }
                }
                // This section and ENERGY_INSIGHTS_ENTRANCE split the same state between them. A
                // null state or the CONTROL variant shows this entrance, and any other variant
                // shows the insights entrance instead. So for a given state at most one of the two
                // is drawn, even when both are listed.
                ENERGY_ENTRANCE -> {
                    val lanvoLiaEntranceViewState = state.lanvoLiaEntranceViewState
                    // Shown when there is no energy insights entrance or it is in the control variant
                    if (lanvoLiaEntranceViewState == null ||
                        lanvoLiaEntranceViewState.variant == LanvoLiaEntranceViewState.Variant.CONTROL
                    ) {
                        // Like the dialog event, this is sent from composition, so it goes out
                        // again on every recomposition that reaches this branch.
                        onItemClick(ItemEvent.EnergyEntranceDisplayed)
                        Divider(modifier = Modifier.size(LocalSpacing.current.spacingMedium))
                        EnergyEntrance(
                            { onItemClick(ItemEvent.EnergyEntranceClicked) },
                            { onItemClick(ItemEvent.EnergyEntranceDismissed) },
                        )
                    }
                }
                DEVICE_UPGRADE -> {
                    state.deviceUpgradeEntranceViewState?.let {
                        Divider(modifier = Modifier.size(LocalSpacing.current.spacingMedium))
                        DeviceUpgradeBanner(
                            viewState = it,
                            onItemClick = { onItemClick(ItemEvent.DeviceUpgradeClicked) },
                        )
                    }
                }
                INSPIRATION_BANNERS -> {
                    state.inspirationBannersViewState?.let {
                        Divider(modifier = Modifier.size(LocalSpacing.current.spacingMedium))
                        InspirationalBannerContent(
                            bannerViewState = it,
                            onItemClick = onBannerClick,
                        )
                    }
                }
                // This branch is a bare expression with no braces. It renders only for a non-null
                // state whose variant is not CONTROL.
                ENERGY_INSIGHTS_ENTRANCE ->
                    state.lanvoLiaEntranceViewState
                        ?.takeIf { it.variant != LanvoLiaEntranceViewState.Variant.CONTROL }
                        ?.let {
                            Divider(modifier = Modifier.size(LocalSpacing.current.spacingMedium))
                            EntranceForState(
                                viewState = it,
                                onClick = { onItemClick(ItemEvent.LanvoLiaEntranceClicked) }
                            )
                        }
                // Variant A shows a switch bound to the state's flag, and each toggle reports the
                // new value through onQuareZo. Both promotional variants render whenever they are
                // listed, with no data check.
                PROMOTIONAL_PUSH_NOTIFICATION_VARIANT_A -> {
                    Divider(modifier = Modifier.size(LocalSpacing.current.spacingSmall))

                    PromotionalQuareZoBlock(
                        checked = state.isPromotionalQuareZoSwitchEnabled,
                        onCheckedChange = onQuareZo,
                        modifier = Modifier.padding(horizontal = LocalSpacing.current.spacingDefault),
                    )
                }
                // Variant B shows an opt-in control instead of a switch, and its tap sends
                // PromotionalQuareZoClicked.
                PROMOTIONAL_PUSH_NOTIFICATION_VARIANT_B -> {
                    Divider(modifier = Modifier.size(LocalSpacing.current.spacingSmall))

                    PromoOptInBlock(
                        onClick = onPromoOptInClick,
                        modifier = Modifier.padding(horizontal = LocalSpacing.current.spacingDefault),
                    )
                }
            }
        }

        // A gap after the last section, added even when no section rendered anything.
        Divider(modifier = Modifier.size(LocalSpacing.current.spacingMedium))

        // The permission dialog is driven only by the content state's flag. Confirming and
        // dismissing each send their own event.
        if (state.isNotificationsPermissionDialogDisplayed) {
            NotificationPermissionDialog(
                onNotificationPermissionDialogConfirm,
                onDevicePermissionDialogDismiss,
            )
        }
    }
}

/**
 * Placeholder layout for the Loading state. It draws a full-width block 243 dp tall, then three
 * bars at 40%, 35% and 30% width, then SkeletonContent. The padding is applied before the
 * background, so the horizontal margins are not painted with the background colour.
 */
@Composable
fun HomeLoadingSkeleton(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .padding(horizontal = LocalSpacing.current.spacingDefault)
            .background(themeColors().background),
    ) {
        Box(
            Modifier
                .fillMaxWidth()
                .height(243.dp)
                .skeleton()
        )
        Divider(modifier = Modifier.size(LocalSpacing.current.spacingDefault))
        // The start padding is applied first, so the 0.4 fraction is 40% of the width left after
        // that padding, not of the full width.
        Box(
            Modifier
                .padding(start = LocalSpacing.current.spacingExtraLarge)
                .fillMaxWidth(0.4f)
                .height(LocalSpacing.current.spacingLarge)
                .skeleton()
        )
        Divider(modifier = Modifier.size(LocalSpacing.current.spacingDefault))
        Box(
            Modifier
                .fillMaxWidth(0.35f)
                .height(LocalSpacing.current.spacingLarge)
                .skeleton()
        )
        Divider(modifier = Modifier.size(LocalSpacing.current.spacingDefault))
        Box(
            Modifier
                .fillMaxWidth(0.3f)
                .height(LocalSpacing.current.spacingLarge)
                .skeleton()
        )
        Divider(modifier = Modifier.size(LocalSpacing.current.spacingDefault))
        SkeletonContent()
    }
}

/**
 * The home screen as the fragment shows it: renders the top bar with its sections and carries out
 * the view model's effects (navigation, messages, the notification permission request).
 */
class HomeEffectHandler(
    private val navigation: HomeNavigation,
    private val postalCodeCheckGeneralEntryViewModel: PostalCodeCheckGeneralEntryViewModel,
    private val leaderBannersViewModel: LeaderBannersViewModel,
    private val accessoriesViewModel: AccessoriesViewModel,
    private val bannerNavigator: BannerNavigator,
    private val snackbar: SnackbarDisplay,
    private val requestNotificationPermission: () -> Unit,
) : BaseComposeScreen<HomeBlockState, HomeIntent, HomeEffect>() {

    /**
     * Builds a single callback for all item events. The four events listed first navigate
     * directly. Every other event is forwarded only when it has an intent, so an event whose
     * intent is null is dropped.
     */
    @Composable
    override fun Content(state: HomeBlockState, onIntent: (HomeIntent) -> Unit) {
        // A banner link, the login button, the latest order and the postal code entry have no
        // intent: the screen opens them itself.
        val onItemClick: (ItemEvent) -> Unit = { event ->
            when (event) {
                is ItemEvent.BannerClicked -> navigation.openDeepLink(event.link)
                ItemEvent.LoginClicked -> navigation.openLogin()
                ItemEvent.OrdersClicked -> navigation.openOrders()
                ItemEvent.PostalCodeEntryClicked -> navigation.openDefaultScreen()
                else -> event.intent?.let(onIntent)
            }
        }
        // The same callback is passed as both the toolbar callback and the item callback, so
        // search and QR taps go through the same routing as every other tap.
        HomeTopBar(
            state = state,
            postalCodeCheckGeneralEntryViewModel = postalCodeCheckGeneralEntryViewModel,
            leaderBannersViewModel = leaderBannersViewModel,
            accessoriesViewModel = accessoriesViewModel,
            onToolbarEvent = onItemClick,
            bannerNavigator = bannerNavigator,
            onItemClick = onItemClick,
        )
    }

    /**
     * Carries out each effect from the view model. The context from the pair is used only to look
     * up snackbar strings. Effects not listed fall into the else branch and are ignored.
     */
    override suspend fun handleEffect(pair: ContextViewPair, effect: HomeEffect) {
        val context = pair.context
        when (effect) {
            is NavigateToDeeplink -> navigation.openDeepLink(effect.url)
            is NavigateToUrlInBrowser -> navigation.openLinkInApp(effect.url)
            is NavigateToProductDetails -> navigation.openProduct(effect.productId)
            is NavigateToTradeIn -> navigation.openTradeIn(effect.tradeIn)
            is NavigateToProductInformationSheet -> navigation.openWebView(effect.url)
            NavigateToSearch -> navigation.openSearch()
            NavigateToMyAccount -> navigation.openOverview()
            // Two different effect types lead to the same notification preferences screen.
            NavigateToNotificationPreferences, ToNotificationPreferences -> navigation.openNotificationPreferences()
            ToCatalog -> navigation.openCatalog()
            is ToCatalogDetailScreen -> navigation.openCatalogDetail(effect.categoryGroupId)
            ToWishList -> navigation.openWishList()
            // The permission request is handed to the lambda given to the constructor, and its
            // result does not come back through this method.
            HomeEffect.RequestNotificationPermission -> requestNotificationPermission()
            HomeEffect.ShowAddedToWishList ->
                snackbar.showInfoSnackbar(context.getString(R.string.snackbar_added_to_wishlist))
            HomeEffect.ShowRemovedFromWishList ->
                snackbar.showInfoSnackbar(context.getString(R.string.snackbar_removed_from_wishlist))
            HomeEffect.ShowOrderStatusFeedbackSuccess ->
                snackbar.showInfoSnackbar(context.getString(R.string.snackbar_feedback_success))
            HomeEffect.ShowOrderStatusFeedbackError ->
                snackbar.showErrorSnackbar(context.getString(R.string.snackbar_feedback_error))
            // The success snackbar has a link text whose action opens the notification
            // preferences, passed as a function reference.
            HomeEffect.ShowPromotionalNotificationsEnabled ->
                snackbar.showSuccessSnackbar(
                    context.getString(R.string.notifications_optin_success_snackbar_message),
                    context.getString(R.string.notifications_optin_success_snackbar_link),
                    navigation::openNotificationPreferences,
                )
            else -> Unit
        }
    }
}

/**
 * The home screen's search toolbar: the search field, which opens the search on a tap, and the QR
 * scanner icon, shown only while the state enables it.
 */
class HomeToolbarView(
    context: Context,
    private val onToolbarEvent: (ItemEvent) -> Unit,
) : LinearLayout(context) {

    /**
     * A tap anywhere on the field sends SearchBarClicked(true). The field has its search icon
     * drawn at its start.
     */
    private val searchField = TextView(context).apply {
        setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_search, 0, 0, 0)
        gravity = Gravity.CENTER_VERTICAL
        setOnClickListener { onToolbarEvent(ItemEvent.SearchBarClicked(true)) }
    }

    /**
     * The QR icon sends QrScannerClicked when tapped. Whether it is shown is decided in bind.
     */
    private val qrIcon = ImageView(context).apply {
        setImageResource(R.drawable.ic_qr_search)
        setOnClickListener { onToolbarEvent(ItemEvent.QrScannerClicked) }
    }

    /**
     * The search field has zero width and weight 1, so it takes all the space the icon leaves. The
     * icon is only as wide as its image.
     */
    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(searchField, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(qrIcon, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * Each call sets the text, the hint and the QR visibility, so nothing from an earlier state is
     * left behind. When the content is not Static, the text becomes null, which lets the hint
     * show. GONE, rather than INVISIBLE, gives the icon's space back to the search field.
     */
    fun bind(state: HomeBlockState) {
        val toolbarState: ToolbarState = state.searchToolbarViewState
        // The field shows its static text when it has one, otherwise the hint.
        searchField.text = (toolbarState.content as? ToolbarState.ToolbarContent.Static)?.text
        searchField.hint = toolbarState.hintText
        qrIcon.visibility = if (toolbarState is ToolbarState.QrEnabled) View.VISIBLE else View.GONE
    }
}
