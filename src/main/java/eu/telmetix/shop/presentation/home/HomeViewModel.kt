/*
 * Drives the home screen: it turns HomeIntent values into HomeBlockState updates through
 * updateState, and into one-shot navigation or UI effects through sendEffect. Some intents go to
 * item presenters, the feedback manager or the banner tracker, while the rest are handled here
 * with an analytics event next to each action. The main content (banners, recently viewed
 * products, trade-in device) only changes once contentState is Content, and every updater returns
 * early or keeps the state otherwise. Two flags link calls across the lifecycle: lastResult lets
 * each resume rebuild the recently viewed row with current wish-list ids, and promotionalFlag lets
 * a return from the system notification settings turn on promotional notifications. The internal
 * wrappers near the end expose private steps to the separate initial-load code.
 */
package eu.telmetix.shop.presentation.home

import app.analytics.events.BannerEvent
import app.analytics.events.BlackFridayEvent
import app.analytics.events.EnergyEntranceEvent
import app.analytics.events.ItemCardEvent
import analytics.MyAccountEvent
import app.analytics.events.ProductRowEvent
import app.analytics.events.SearchEvent2 as SearchEvent
import analytics.TopBarEvent
import app.analytics.events.TradeInEvent
import androidx.lifecycle.viewModelScope
import appfeatures.AppFeaturesItemPresenter
import bannermapping.HomepageBannersMapper
import bannermapping.HomepageBannersMapperParams
import app.card.BrowseCatalogItemPresenter
import category.CategoryRepository
import config.ConfigRepository
import contentblocks.ContentBlocksLoader
import app.ads.banner.BannerIntent
import app.ads.banner.BannerItem
import app.ads.banner.BannerPlacement
import app.ads.banner.BannerViewState
import dfpbanner.DfpBannerConfig
import dfpbanner.DfpBannerLoader
import dfpbanner.DfpBannerTracker
import dfpbanner.FallbackBannerConfig
import eu.telmetix.shop.R
import eu.telmetix.shop.common.ErrorEntity
import eu.telmetix.shop.common.Result
import eu.telmetix.shop.deviceupgrade.domain.models.DeviceTradeIn
import eu.telmetix.shop.domain.home.HomeScreenItem
import eu.telmetix.shop.presentation.product.accessories.AccessoriesPresenter
import favourites.FavouritesRepository
import app.featureflag.FeatureFlag
import featureflags.FeatureFlagStore
import feedback.FeedbackBinaryManagerFactory
import feedbackgate.FeedbackSuppression
import feedbacktrigger.FeedbackTrigger
import homecontent.HomeScreenItemsRepository
import homepagebanners.BannerPage
import homepagebanners.HomepageBanners
import homepagebanners.HomepageBannersParams
import homepagebanners.HomepageBannersViewState
import inapppage.InAppPage
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import locale.LocaleProvider
import logging.Logger
import mvi.IntentHandler
import navigation.NavigateToDeeplink
import navigation.NavigateToEnergyLabelImage
import navigation.NavigateToMyAccount
import app.home2.NavigateToNotificationPreferences
import navigation.NavigateToProductDetails
import navigation.NavigateToProductInformationSheet
import app.home2.NavigateToQrScanner
import navigation.NavigateToRatingFeedback
import app.home2.NavigateToSearch
import app.home2.ToWishList
import navigation.NavigateToTopBarShortcut
import navigation.NavigateToTradeIn
import navigation.NavigateToTradeInValueCalculation
import navigation.RequestCameraPermission
import permissions.PermissionChecker
import product.ProductMapper
import productcard.ProductCarouselItem
import promotions.PromotionsRepository
import promotions.PromotionsTracker
import pushcategories.PushCategoryPreferences
import recentlyviewed.RecentlyViewedProductsMapper
import recentlyviewed.RecentlyViewedProductsViewState
import app.recentlyviewed.RecentlyViewedProduct
import app.home.domain.GetRecentlyViewedProductsUseCase
import resources.ResourceProvider
import reviewitem.ReviewItemPresenter
import screens.AnalyticsScreen
import session.SessionManager
import storeentrance.StoreEntrancePresenter
import tracking.AnalyticsTracker
import tradein.DeviceTradeInRepository
import tradeinitem.TradeInItemPresenter
import urls.UrlResolver
import usecase.NoParamUseCase
import usecase.ParamUseCase
import usecase.SuspendUseCase
import app.compose.state.BaseViewModel
import app.customer.session.UserLoggedInNotifier
import welcome.WelcomeItemPresenter
import app.di.providers3.UpdateWishListProductUseCase
import app.di.providers3.WishListRepository
import wishlistbadge.WishListBadgeProvider

/**
 * Starts from a default HomeBlockState() and serves as both the state holder and the IntentHandler
 * for HomeIntent. Constructor values marked internal are readable from the same module, while
 * private ones are only used by the methods below.
 */
class HomeViewModel(
    private val appFeaturesItemPresenter: AppFeaturesItemPresenter,
    private val browseCatalogItemPresenter: BrowseCatalogItemPresenter,
    private val dfpBannerTracker: DfpBannerTracker,
    private val welcomeItemPresenter: WelcomeItemPresenter,
    private val recentlyViewedProductsMapper: RecentlyViewedProductsMapper,
    internal val analyticsTracker: AnalyticsTracker,
    internal val errorLogger: Logger,
    internal val sessionManager: SessionManager,
    private val favouritesRepository: FavouritesRepository,
    private val configRepository: ConfigRepository,
    internal val categoryRepository: CategoryRepository,
    internal val localeProvider: LocaleProvider,
    private val productMapper: ProductMapper,
    internal val accessoriesPresenter: AccessoriesPresenter,
    internal val resourceProvider: ResourceProvider,
    private val homeScreenItemsRepository: HomeScreenItemsRepository,
    private val permissionChecker: PermissionChecker,
    private val wishListBadgeProvider: WishListBadgeProvider,
    private val wishListRepository: WishListRepository,
    private val updateWishListProductUseCase: UpdateWishListProductUseCase,
    private val deviceTradeInRepository: DeviceTradeInRepository,
    private val dfpBannerLoader: DfpBannerLoader,
    internal val dfpBannerConfig: DfpBannerConfig,
    private val reviewItemPresenter: ReviewItemPresenter,
    private val fallbackBannerConfig: FallbackBannerConfig,
    private val tradeInItemPresenter: TradeInItemPresenter,
    internal val featureFlagStore: FeatureFlagStore,
    internal val authenticationManager: UserLoggedInNotifier,
    private val getHomepageBanners: SuspendUseCase<HomepageBannersParams, Result<HomepageBanners>>,
    private val homepageBannersMapper: HomepageBannersMapper,
    private val blackFridayModalShownUseCase: NoParamUseCase<Result<Boolean>>,
    private val urlSupportedUseCase: ParamUseCase<String, Boolean>,
    private val storeEntrancePresenter: StoreEntrancePresenter,
    contentBlocksLoaderFactory: ContentBlocksLoader.Factory,
    private val feedbackBinaryManagerFactory: FeedbackBinaryManagerFactory,
    internal val promotionsRepository: PromotionsRepository,
    private val promotionsTracker: PromotionsTracker,
    private val urlResolver: UrlResolver,
    private val pushCategoryPreferences: PushCategoryPreferences,
    internal val recentlyViewedProductsUseCase: GetRecentlyViewedProductsUseCase,
) : BaseViewModel<HomeBlockState>(HomeBlockState()), IntentHandler<HomeIntent> {

    // One-shot flag read only by onCreate. When it is true there, onCreate runs the trade-in check
    // once and clears it.
    private var pendingPromotionCheck = false
    // Set by the initial load to its recently viewed result; resume reloads the wish list through
    // it, and nothing is reloaded while it stays null.
    internal var lastResult: Result<*>? = null

    // Set when the notification settings were opened; checked again once the view resumes.
    private var promotionalFlag = false

    // Lazy, so the manager is built on first use: either the feedback state collection or a
    // FeedbackBinaryItemIntent. It is bound to viewModelScope, so its work stops when the view
    // model is cleared.
    private val feedbackBinaryManager by lazy { feedbackBinaryManagerFactory.create(viewModelScope) }

    // Built eagerly at construction for the single block id HOMEPAGE_BANNERS_BLOCK.
    private val contentBlocksLoader = contentBlocksLoaderFactory.create(listOf("HOMEPAGE_BANNERS_BLOCK"))

    override suspend fun onCreate() {
        // Sets Loading, then launches the check without waiting for it, so onCreate returns at
        // once. The flag is cleared as soon as the coroutine is started, not when the check
        // finishes.
        if (pendingPromotionCheck) {
            updateState { it.copy(contentState = HomeBlockState.ContentState.Loading) }
            viewModelScope.launch {
                checkTradeInRecognition()
            }
            pendingPromotionCheck = false
        }
    }

    override suspend fun handleOnViewResumed() {
        // The HOME screen is tracked on every resume, not only the first.
        analyticsTracker.trackScreen(AnalyticsScreen.HOME)
        // Rebuilds the recently viewed row with fresh wish-list ids, so changes made on other
        // screens show up after returning.
        lastResult?.let { loadWishList(it) }

        if (promotionalFlag) {
            // Cleared before the permission check, so one return from settings causes at most one
            // attempt. If notifications are still off, nothing else changes.
            promotionalFlag = false
            if (permissionChecker.areNotificationsEnabled()) {
                updateState { it.copy(showNotificationsDisabledDialog = false) }
                // Hides the disabled dialog first, then subscribes, confirms and removes the
                // opt-in block.
                enablePromotionalNotifications()
            }
        }
    }

    // Declared Nothing because collect on this shared state flow never returns normally. A caller
    // suspends here until its coroutine is cancelled, so it must run in its own launched
    // coroutine.
    private suspend fun collectFeedbackBinaryState(): Nothing {
        // Every emission from the manager is copied into feedbackBinaryState, replacing the
        // previous value.
        feedbackBinaryManager.state.collect { feedbackState ->
            updateState { it.copy(feedbackBinaryState = feedbackState) }
        }
    }

    private suspend fun checkTradeInRecognition() {
        // Needs loaded content: before contentState is Content, the check does nothing and the
        // result is never requested.
        val content = state.value.contentState as? HomeBlockState.ContentState.Content ?: return

        // The result is one of two DeviceTradeIn cases, and each case is tracked and stored
        // differently below.
        when (val result = deviceTradeInRepository.getDeviceTradeIn("2093")) {
            is DeviceTradeIn.CurrentDevice -> {
                analyticsTracker.track(
                    TradeInEvent.Show(TradeInEvent.ShowSubFeature.RECOGNIZED)
                )
                // A recognised device is stored on the content in every locale, together with a
                // RECOGNIZED show event.
                updateState { it.copy(contentState = content.copy(deviceTradeIn = result)) }
            }

            is DeviceTradeIn.ManualSelection -> {
                // An unrecognised device is shown and tracked only when the locale language equals
                // "nl". In every other case the state is left untouched.
                if (localeProvider.locale.language == "nl") {
                    analyticsTracker.track(
                        TradeInEvent.Show(TradeInEvent.ShowSubFeature.NOT_RECOGNIZED)
                    )
                    updateState { it.copy(contentState = content.copy(deviceTradeIn = result)) }
                }
            }
        }
    }

    // Works in two independent parts. Analytics is sent only when content is loaded and the
    // placement's banner list exists, while navigation always follows from the clicked banner's
    // type.
    private suspend fun trackBannerClick(intent: BannerIntent.OnFallbackBannerClicked) {
        val item = intent.banner
        val page = intent.bannerType
        val content = state.value.contentState as? HomeBlockState.ContentState.Content

        if (content != null) {
            // Both big placements map to the same big banner list, and both inspiration placements
            // map to the inspiration list, which can be null.
            val (banners, bannerType) = when (page) {
                BannerPlacement.HOME_BIG_BANNER1, BannerPlacement.HOME_BIG_BANNER2 ->
                    content.bigBannersViewState.banners to BannerEvent.BannerType.PRIMARY_LOCATION_FALLBACK

                BannerPlacement.HOME_INSPIRATION_BANNER1, BannerPlacement.HOME_INSPIRATION_BANNER2 ->
                    content.inspirationBannersViewState?.banners to BannerEvent.BannerType.SPOTLIGHT_FALLBACK

                BannerPlacement.HOME_SMALL_BANNER ->
                    content.smallBannersViewState.banners to BannerEvent.BannerType.SECONDARY_LOCATION_FALLBACK
            }
            // Only deeplink banners carry a URL as their label. Internal-navigation banners are
            // reported with an empty label.
            val bannerLabel = (item as? BannerItem.NavigationBannerItem.DeeplinkNavigation)?.url ?: ""
            // The position is 1-based: clicking the second of three banners gives indexOf 1 + 1 =
            // 2 with size 3. A banner not found in the list gives indexOf -1, so position 0.
            if (banners != null) {
                analyticsTracker.track(
                    BannerEvent.SelectBanner(
                        banners.indexOf(item) + 1,
                        banners.size,
                        bannerLabel,
                        bannerType
                    )
                )
            }
        }

        // Navigation reads intent.banner again, so it runs even when content is not loaded or no
        // analytics event was sent.
        when (val selectedBanner = intent.banner) {
            is BannerItem.NavigationBannerItem.DeeplinkNavigation -> {
                sendEffect(NavigateToDeeplink(selectedBanner.url))
            }

            is BannerItem.NavigationBannerItem.InternalNavigation -> {
                when (selectedBanner.navigationScreen) {
                    // This is the entry the inspiration fallback list creates, so clicking that
                    // fallback opens the notification preferences.
                    InAppPage.NOTIFICATION_PREFERENCES -> {
                        sendEffect(NavigateToNotificationPreferences)
                    }
                }
            }
        }
    }

    // Only Result.Failure entries are inspected, and all other elements are ignored. An empty
    // list, or a list with no failures, gives false; one failure containing OutdatedApiError gives
    // true.
    internal fun hasOutdatedApiError(listOfErrors: List<*>): Boolean {
        return (listOfErrors.filterIsInstance<Result.Failure>()).any { error ->
            error.errors.contains(ErrorEntity.OutdatedApiError)
        }
    }

    /**
     * Replaces the banner at [index] with the local fallback banner for the given placement.
     */
    private fun withFallbackBanners(
        index: Int,
        currentBanners: BannerViewState,
        page: BannerPlacement
    ): BannerViewState {
        // These locals come from fallbackBannerConfig. The urlResolver local shadows the view
        // model's own urlResolver for the rest of this method.
        val resources = fallbackBannerConfig.resourceProvider
        val urlResolver = fallbackBannerConfig.urlResolver

        // Each placement group has exactly two fallback entries, and the two placements of one
        // group get identical lists. Deeplink URLs are built by resolving a string resource path
        // and reading the built url.
        val placeholder: List<BannerItem.NavigationBannerItem> = when (page) {
            BannerPlacement.HOME_BIG_BANNER1,
            BannerPlacement.HOME_BIG_BANNER2 ->
                listOf(
                    BannerItem.NavigationBannerItem.DeeplinkNavigation(
                        R.drawable.fallback_home_leaderboard_banner_1,
                        urlResolver.resolve(
                            resources.getResourceString(R.string.bluebuilt_filter)
                        ).build().url
                    ),
                    BannerItem.NavigationBannerItem.DeeplinkNavigation(
                        R.drawable.fallback_home_leaderboard_banner_2,
                        urlResolver.resolve(
                            resources.getResourceString(R.string.gift_cards_filter)
                        ).build().url
                    )
                )
            // The second inspiration fallback is not a link but an internal jump to notification
            // preferences, which trackBannerClick handles as InternalNavigation.
            BannerPlacement.HOME_INSPIRATION_BANNER1,
            BannerPlacement.HOME_INSPIRATION_BANNER2 ->
                listOf(
                    BannerItem.NavigationBannerItem.DeeplinkNavigation(
                        R.drawable.fallback_inspiration_banner_1,
                        urlResolver.resolve(
                            resources.getResourceString(R.string.energy_tips_filter)
                        ).build().url
                    ),
                    BannerItem.NavigationBannerItem.InternalNavigation(navigationScreen = InAppPage.NOTIFICATION_PREFERENCES)
                )
            // Small banners have a single placement, so this branch is the only one that serves
            // HOME_SMALL_BANNER.
            BannerPlacement.HOME_SMALL_BANNER ->
                listOf(
                    BannerItem.NavigationBannerItem.DeeplinkNavigation(
                        R.drawable.fallback_secondary_banner_1,
                        urlResolver.resolve(
                            resources.getResourceString(R.string.smart_home_filter)
                        ).build().url
                    ),
                    BannerItem.NavigationBannerItem.DeeplinkNavigation(
                        R.drawable.fallback_secondary_banner_2,
                        urlResolver.resolve(
                            resources.getResourceString(R.string.audio_filter)
                        ).build().url
                    )
                )
        }

        // Only the failed position changes, and it takes the placeholder with the same index.
        // Example: index 1 with three banners replaces item 1 with placeholder[1]. With index 2, 2
        // > lastIndex 1, so nothing changes, and an index outside the banner list also leaves it
        // unchanged.
        val updatedBanners = currentBanners.banners.mapIndexed { i, item ->
            val placeHolderPosition = index == i && i <= placeholder.lastIndex

            if (placeHolderPosition) {
                placeholder[i]
            } else {
                item
            }
        }

        // The rebuilt state has the same subtype as currentBanners and keeps its width and height.
        // The casts in handleIntentDelegation depend on this.
        return when (currentBanners) {
            is BannerViewState.BigBannerViewState -> {
                BannerViewState.BigBannerViewState(
                    bannerWidth = currentBanners.bannerWidth,
                    bannerHeight = currentBanners.bannerHeight,
                    banners = updatedBanners
                )
            }

            is BannerViewState.SmallBannerViewState -> {
                BannerViewState.SmallBannerViewState(
                    bannerWidth = currentBanners.bannerWidth,
                    bannerHeight = currentBanners.bannerHeight,
                    banners = updatedBanners
                )
            }

            is BannerViewState.InspirationalBannerViewState -> {
                BannerViewState.InspirationalBannerViewState(
                    bannerWidth = currentBanners.bannerWidth,
                    bannerHeight = currentBanners.bannerHeight,
                    banners = updatedBanners
                )
            }
        }
    }

    /**
     * Loads the home screen items, leaving out the promotional notifications opt-in block
     * when notifications are enabled and the promotional category was already handled.
     */
    private suspend fun loadHomeScreenItems(): Result<List<HomeScreenItem>> {
        // Both conditions must hold to hide the block. For example, with notifications enabled but
        // PROMOTIONAL not yet handled, the opt-in block is kept.
        val hideOptInBlock = permissionChecker.areNotificationsEnabled() &&
            pushCategoryPreferences.handledCategories().contains(PushCategoryPreferences.Category.PROMOTIONAL)

        return when (val contentBlock = homeScreenItemsRepository.getItems()) {
            is Result.Success -> {
                var newValue = contentBlock.value
                if (hideOptInBlock) {
                    // toMutableList makes a new list, so removeIf never changes the list the
                    // repository returned.
                    val mutableItems = newValue.toMutableList()
                    newValue = mutableItems
                    mutableItems.removeIf(::isPromotionalQuareZoBlock)
                }
                // A filtered success keeps the original errors, so partial errors from the
                // repository still reach callers.
                Result.Success(newValue, contentBlock.errors)
            }
            is Result.Failure, is Result.Empty -> {
                // Failure and Empty are passed through unchanged, and the filter is never applied
                // to them.
                contentBlock
            }
        }
    }

    // Returns null for a non-Success result, a null value, or a list with no RecentlyViewedProduct
    // elements. Elements of other types are dropped. Each call that does build a state also sends
    // a ViewItems event, and that includes every wish-list reload.
    internal fun mapRecentlyViewedProducts(
        homeResult: Result<*>,
        wishListedProductIds: ArrayList<String>?
    ): RecentlyViewedProductsViewState? {
        if (homeResult is Result.Success) {
            // Expects the success value to be a list or null. Any other value type fails this
            // cast.
            val items = homeResult.value as List<*>?
            if (items != null) {
                val products = items.filterIsInstance<RecentlyViewedProduct>().takeIf { it.isNotEmpty() }
                if (products != null) {
                    // Ids are joined with ", ". For example, products 12 and 34 are reported as
                    // "12, 34".
                    analyticsTracker.trackEvent(
                        ProductRowEvent.ViewItems(
                            products.map { it.id }.joinToString(", "),
                            ProductRowEvent.ViewComponent.RECENTLY_VIEWED
                        )
                    )
                    // The wish-listed ids let the mapper mark which carousel products are already
                    // on the wish list.
                    return RecentlyViewedProductsViewState(
                        recentlyViewedProductsMapper.map(products, wishListedProductIds)
                    )
                }
            }
        }
        return null
    }

    private suspend fun openEnergyLabel(imageUrl: String?) {
        // The tap is tracked before the URL is checked, so a null imageUrl is still tracked but
        // leads nowhere.
        analyticsTracker.trackEvent(
            ItemCardEvent.SelectEnergyLabelInformation(
                ItemCardEvent.InformationType.ENERGY_LABEL_IMAGE
            )
        )

        if (imageUrl != null) {
            sendEffect(NavigateToEnergyLabelImage(imageUrl))
        }
    }

    private suspend fun openProductInformationSheet(url: String?) {
        // Same flow as openEnergyLabel, differing only in the information type and the
        // destination.
        analyticsTracker.trackEvent(
            ItemCardEvent.SelectEnergyLabelInformation(
                ItemCardEvent.InformationType.PRODUCT_INFORMATION_SHEET
            )
        )

        if (url != null) {
            sendEffect(NavigateToProductInformationSheet(url))
        }
    }

    // Presenter and feedback intents are handed over synchronously. Banner intents run in their
    // own coroutine with their own try, because the try in handleIntent does not catch failures
    // inside launched coroutines.
    private fun handleIntentDelegation(intent: HomeIntent.DelegatedIntent) {
        when (intent) {
            is HomeIntent.DelegatedIntent.CatalogItemIntent ->
                browseCatalogItemPresenter.handleIntent(intent.delayedIntent)

            is HomeIntent.DelegatedIntent.DelegatedAppFeaturesIntent ->
                appFeaturesItemPresenter.handleIntent(intent.delayedIntent)

            is HomeIntent.DelegatedIntent.DfpBannerIntent -> {
                viewModelScope.launch {
                    try {
                        // Every banner intent is tracked before it is handled, including ones that
                        // fall through to else.
                        dfpBannerTracker.track(intent.delayedIntent)
                        when (val bannerIntent = intent.delayedIntent) {
                            is BannerIntent.BannerLoadFailureIntent -> {
                                errorLogger.logWarning(
                                    "DFP Banner failed to load: errorCode: ${bannerIntent.errorCode}, adUnitId: ${bannerIntent.bannerId}"
                                )
                                // position indexes into the big banner list. HOME_BIG_BANNER1 is
                                // always passed, which is harmless because both big placements
                                // produce identical placeholders.
                                val index = bannerIntent.position
                                // A load failure that arrives before content exists is dropped,
                                // and the state is returned unchanged.
                                updateState { state ->
                                    val content = state.contentState as? HomeBlockState.ContentState.Content
                                        ?: return@updateState state
                                    state.copy(
                                        contentState = content.copy(
                                            bigBannersViewState = withFallbackBanners(
                                                index,
                                                content.bigBannersViewState,
                                                BannerPlacement.HOME_BIG_BANNER1
                                            ) as BannerViewState.BigBannerViewState
                                        )
                                    )
                                }
                            }

                            is BannerIntent.InspirationBannerLoadFailureIntent -> {
                                val index = bannerIntent.position
                                updateState { state ->
                                    val content = state.contentState as? HomeBlockState.ContentState.Content
                                        ?: return@updateState state
                                    state.copy(
                                        contentState = content.copy(
                                            inspirationBannersViewState = content.inspirationBannersViewState?.let {
                                                withFallbackBanners(index, it, BannerPlacement.HOME_INSPIRATION_BANNER1) as BannerViewState.InspirationalBannerViewState
                                            }
                                        )
                                    )
                                }
                            }

                            is BannerIntent.SmallBannerLoadFailureIntent -> {
                                // Same fallback path for the small banner row, using the single
                                // small placement.
                                val index = bannerIntent.position
                                updateState { state ->
                                    val content = state.contentState as? HomeBlockState.ContentState.Content
                                        ?: return@updateState state
                                    state.copy(
                                        contentState = content.copy(
                                            smallBannersViewState = withFallbackBanners(
                                                index,
                                                content.smallBannersViewState,
                                                BannerPlacement.HOME_SMALL_BANNER
                                            ) as BannerViewState.SmallBannerViewState
                                        )
                                    )
                                }
                            }

                            is BannerIntent.OnFallbackBannerClicked -> trackBannerClick(bannerIntent)

                            else -> Unit
                        }
                    } catch (th: Throwable) {
                        // The error is logged and swallowed, so one failing banner intent ends
                        // only its own coroutine.
                        errorLogger.logError(
                            "Error while handling dfp banner intent in home view model",
                            th,
                            emptyMap()
                        )
                    }
                }
            }

            is HomeIntent.DelegatedIntent.FeedbackBinaryItemIntent ->
                feedbackBinaryManager.handleIntent(intent.delayedIntent)

            is HomeIntent.DelegatedIntent.WelcomeItemIntent ->
                welcomeItemPresenter.handleIntent(intent.delayedIntent)
        }
    }

    private suspend fun enablePromotionalNotifications() {
        // Order matters: subscribe first, then send the confirmation effect. The opt-in block is
        // removed only after a 600 ms pause, so the effect goes out while the block is still
        // shown.
        pushCategoryPreferences.subscribe(PushCategoryPreferences.Category.PROMOTIONAL)
        sendEffect(HomeEffect.ShowPromotionalNotificationsEnabled)
        delay(600L)
        updateState { state ->
            state.copy(homeScreenItems = state.homeScreenItems.filterNot(::isPromotionalQuareZoBlock))
        }
    }

    private suspend fun openBlackFridayStorefront() {
        // The modal is hidden and a close event is tracked before navigating. The select event is
        // tracked last, after the deeplink effect is sent.
        updateState { it.copy(isBlackFridayModalVisible = false) }
        analyticsTracker.track(BlackFridayEvent.CloseBlackFridayEvent)

        // The storefront path comes from a feature flag string and is resolved into a full
        // deeplink URL.
        val blackFridayLandingPageUrl: String = featureFlagStore.getString(
            FeatureFlag.BLACK_FRIDAY_STOREFRONT_URL_PATH
        )
        val resolvedUrl = urlResolver.resolve(
            blackFridayLandingPageUrl
        ).build().url
        sendEffect(NavigateToDeeplink(resolvedUrl))

        analyticsTracker.track(BlackFridayEvent.SelectBlackFridayEvent)
    }

    private suspend fun openTradeIn() {
        val content = state.value.contentState
        // Needs loaded content with a stored trade-in device, which only checkTradeInRecognition
        // sets. Without it the tap is neither tracked nor navigated.
        if (content is HomeBlockState.ContentState.Content) {
            val tradeIn = content.deviceTradeIn
            if (tradeIn != null) {
                // The sub-feature follows the stored case: CurrentDevice maps to RECOGNIZED and
                // ManualSelection maps to NOT_RECOGNIZED.
                val subFeature = when (tradeIn) {
                    is DeviceTradeIn.CurrentDevice -> TradeInEvent.ValueSubFeature.RECOGNIZED
                    is DeviceTradeIn.ManualSelection -> TradeInEvent.ValueSubFeature.NOT_RECOGNIZED
                }
                analyticsTracker.trackEvent(
                    TradeInEvent.ClickOnCalculateValue(TradeInEvent.TradeInContent.TRADE_IN_TOOL, subFeature)
                )
                sendEffect(NavigateToTradeIn(tradeIn))
            }
        }
    }

    private suspend fun calculateTradeInValue(intent: HomeIntent.StartTradeInFlow) {
        // Always tracked as an OFFER with RECOGNIZED, whatever device is stored in state.
        analyticsTracker.trackEvent(
            TradeInEvent.ClickOnCalculateValue(
                TradeInEvent.TradeInContent.OFFER,
                TradeInEvent.ValueSubFeature.RECOGNIZED
            )
        )
        // The referrer comes from the CALCULATE_TRADE_IN_VALUE trigger, the same trigger the later
        // TradeInValueCalculated intent uses for feedback.
        sendEffect(
            NavigateToTradeInValueCalculation(
                intent.deviceName,
                intent.deviceId,
                FeedbackTrigger.CALCULATE_TRADE_IN_VALUE.referrer
            )
        )
    }

    private suspend fun updateWishList(intent: HomeIntent.OnWishListButtonClicked) {
        val content = state.value.contentState as? HomeBlockState.ContentState.Content
        // Returns silently when content or recently viewed items are missing.
        val products = content?.recentlyViewedProducts?.items ?: return

        // An out-of-range index gives null and returns. An element that is not a Product fails the
        // cast, and handleIntent catches and logs that.
        val product = products.getOrNull(intent.index) as ProductCarouselItem.Product? ?: return
        val productCard = product.card ?: return
        // A card without an isWishListed value is skipped, and the use case is never called.
        val isInWishList = productCard.isWishListed ?: return

        // Passes the current flag, so the use case decides whether this tap adds or removes. Its
        // success value is the new wish-list count.
        val wishListCount = updateWishListProductUseCase(
            UpdateWishListProductUseCase.Params(
                intent.productId,
                isInWishList
            )
        )

        if (wishListCount is Result.Success) {
            val count = (wishListCount.value as Number).toInt()
            // Only the tapped index has its flag flipped. The new list and content are built from
            // the snapshot read before the use case call.
            updateState { state ->
                val updatedProducts = products.mapIndexed { position, item ->
                    if (position == intent.index && item is ProductCarouselItem.Product) {
                        item.copy(card = item.card?.copy(isWishListed = !isInWishList))
                    } else {
                        item
                    }
                }
                state.copy(
                    wishListCount = count,
                    contentState = content.copy(
                        recentlyViewedProducts = RecentlyViewedProductsViewState(updatedProducts)
                    )
                )
            }

            if (!isInWishList) {
                // An add event carries only the product id. A remove event also carries the
                // 0-based index and the row size. A non-numeric productId fails toInt and is
                // logged by handleIntent.
                analyticsTracker.track(
                    ItemCardEvent.SelectAddToWishListButton(intent.productId.toInt())
                )
            } else {
                analyticsTracker.track(
                    ItemCardEvent.SelectRemoveFromWishListButton(
                        intent.index,
                        products.size,
                        intent.productId.toInt()
                    )
                )
            }
            // The effect follows the state before the tap: an item that was not wish-listed shows
            // "added".
            sendEffect(
                if (!isInWishList) HomeEffect.ShowAddedToWishList else HomeEffect.ShowRemovedFromWishList
            )
        }

        if (wishListCount is Result.Failure) {
            // Only a Failure is logged. An Empty result changes nothing and sends nothing.
            errorLogger.logExceptions(
                "Failed to update product wish list",
                wishListCount.errors,
                emptyMap()
            )
        }
    }

    private suspend fun dismissPromotionalOptInBlock() {
        // The dismissal is recorded before the reload, so loadHomeScreenItems sees the updated
        // preferences. The block is only filtered out if that method's conditions then hold, and a
        // failed or empty reload leaves the list unchanged.
        pushCategoryPreferences.dismiss(PushCategoryPreferences.Category.PROMOTIONAL)
        val result = loadHomeScreenItems()
        if (result is Result.Success) {
            val items = result.value
            updateState { it.copy(homeScreenItems = items) }
        }
    }

    private suspend fun loadHomepageBanners() {
        // Loading is shown first. Success maps the banners for BannerPage.HOME, Failure shows an
        // error, and an Empty result leaves the state at Loading.
        updateState { it.copy(homepageBanners = HomepageBannersViewState.Loading) }
        val result = getHomepageBanners(HomepageBannersParams(null))
        if (result is Result.Success) {
            val viewState = homepageBannersMapper.map(
                HomepageBannersMapperParams(result.value, BannerPage.HOME)
            )
            updateState { it.copy(homepageBanners = viewState) }
        }
        if (result is Result.Failure) {
            updateState { it.copy(homepageBanners = HomepageBannersViewState.Error(BannerPage.HOME)) }
        }
    }

    private suspend fun loadWishList(homeResult: Result<*>) {
        // On Success the recently viewed row is rebuilt with the wish-listed ids. Without loaded
        // content the reducer returns the state unchanged.
        val wishListResult = wishListRepository.getWishListProducts()
        if (wishListResult is Result.Success) {
            val productIds = wishListResult.value.map { it.id }
            updateState { state ->
                val content = state.contentState as? HomeBlockState.ContentState.Content
                    ?: return@updateState state
                // mapRecentlyViewedProducts runs inside the reducer, so its analytics event fires
                // there. If homeResult yields no products, the row becomes null.
                state.copy(
                    contentState = content.copy(
                        recentlyViewedProducts = mapRecentlyViewedProducts(homeResult, ArrayList(productIds))
                    )
                )
            }
        }
        if (wishListResult is Result.Failure) {
            errorLogger.logExceptions(
                "Failed to get wish list product count",
                wishListResult.errors,
                emptyMap()
            )
        }
    }

    override suspend fun handleIntent(intent: HomeIntent) {
        // Every intent runs inside this try. Failures are logged with the intent's text and not
        // rethrown, except failures inside coroutines launched by a branch.
        try {
            when (intent) {
                is HomeIntent.DelegatedIntent -> handleIntentDelegation(intent)

                is HomeIntent.SearchBarClicked -> {
                    // Only gaining focus tracks and navigates, while losing focus is ignored.
                    if (intent.focused) {
                        analyticsTracker.track(SearchEvent.SelectInputField)
                        sendEffect(NavigateToSearch)
                    }
                }

                is HomeIntent.QrScannerClicked -> {
                    analyticsTracker.track(SearchEvent.SelectQrScanner)
                    // The permission check decides whether the scanner opens or a camera
                    // permission request is sent. The tap is tracked either way.
                    if (permissionChecker.isCameraPermissionGranted()) {
                        sendEffect(NavigateToQrScanner)
                    } else {
                        sendEffect(RequestCameraPermission)
                    }
                }

                is HomeIntent.ProductClicked -> {
                    // Looks the component up by name, and valueOf throws if the enum has no such
                    // constant. The event reports the image as the click target, the numeric
                    // product id and an empty last argument.
                    val component = ProductRowEvent.SelectComponent.valueOf("RECENTLY_VIEWED")
                    analyticsTracker.track(
                        ProductRowEvent.SelectItem(
                            intent.position,
                            intent.totalItems,
                            ProductRowEvent.ClickTarget.IMAGE,
                            intent.productId.toInt(),
                            component,
                            ""
                        )
                    )
                    sendEffect(NavigateToProductDetails(intent.productId))
                }

                is HomeIntent.EnergyEntranceShown ->
                    analyticsTracker.track(EnergyEntranceEvent.ShowEntrance(EnergyEntranceEvent.ShowEntranceSubFeature.DEFAULT))

                is HomeIntent.EnergyEntranceTap -> {
                    // Both energy entrance taps and read-more taps open My Account, each with its
                    // own fixed event from the companion.
                    analyticsTracker.track(ENERGY_TRACKING_EVENT)
                    sendEffect(NavigateToMyAccount)
                }

                is HomeIntent.EnergyReadMoreClicked -> {
                    analyticsTracker.track(READ_MORE_EVENT)
                    sendEffect(NavigateToMyAccount)
                }

                is HomeIntent.TopBarShortcutClicked -> {
                    analyticsTracker.track(TopBarEvent.SelectShortcut(TopBarEvent.ShortcutLocation.TOP_OF_THE_PAGE))
                    sendEffect(NavigateToTopBarShortcut)
                }

                is HomeIntent.ScreenOpened -> {
                    // Each ScreenOpened starts one more collector in viewModelScope, and it runs
                    // until the scope is cancelled.
                    viewModelScope.launch {
                        collectFeedbackBinaryState()
                    }
                }

                is HomeIntent.EnergyLabelClicked -> openEnergyLabel(intent.imageUrl)

                is HomeIntent.ProductInformationSheetClicked -> openProductInformationSheet(intent.url)

                is HomeIntent.TradeInClicked -> openTradeIn()

                is HomeIntent.TradeInValueCalculated ->
                    openRatingFeedbackBottomSheet(FeedbackTrigger.CALCULATE_TRADE_IN_VALUE)

                is HomeIntent.StartTradeInFlow -> calculateTradeInValue(intent)

                is HomeIntent.VirtualTvArPlaced ->
                    openRatingFeedbackBottomSheet(FeedbackTrigger.PLACE_VIRTUAL_TV_AR)

                is HomeIntent.LoadHomepageBanners -> loadHomepageBanners()

                is HomeIntent.OnWishListButtonClicked -> updateWishList(intent)

                is HomeIntent.WishListIconClicked -> sendEffect(ToWishList)

                is HomeIntent.MyAccountClicked -> {
                    analyticsTracker.track(MyAccountEvent.Select("view_my_telmetix", MyAccountEvent.Variant.DEFAULT))
                    sendEffect(NavigateToMyAccount)
                }

                is HomeIntent.BlackFridayModalShown -> {
                    // The use case runs in the background and its result is not read. The view
                    // event is tracked without waiting for it.
                    viewModelScope.launch {
                        blackFridayModalShownUseCase()
                    }
                    analyticsTracker.track(BlackFridayEvent.ViewBlackFridayEvent)
                }

                is HomeIntent.BlackFridayModalCloseButtonClicked -> {
                    updateState { it.copy(isBlackFridayModalVisible = false) }
                    analyticsTracker.track(BlackFridayEvent.CloseBlackFridayEvent)
                }

                is HomeIntent.BlackFridayModalCtaClicked -> openBlackFridayStorefront()

                is HomeIntent.EnablePromotionalNotificationsClicked ->
                    sendEffect(HomeEffect.RequestNotificationPermission)

                is HomeIntent.ShowNotificationsDisabledDialog ->
                    updateState { it.copy(showNotificationsDisabledDialog = true) }

                is HomeIntent.NotificationPermissionRationaleAnswered -> {
                    val accepted = intent.accepted
                    // The rationale flag takes the answer itself. Accepting keeps it true and
                    // requests the permission, while declining hides the rationale.
                    updateState { it.copy(showNotificationPermissionRationale = accepted) }
                    if (accepted) {
                        sendEffect(HomeEffect.RequestNotificationPermission)
                    }
                }

                is HomeIntent.OpenNotificationSettingsClicked -> {
                    // Read on the next resume, when the app is back from the system settings.
                    promotionalFlag = true
                    sendEffect(HomeEffect.OpenNotificationSettings)
                }

                is HomeIntent.DismissNotificationDialogs -> {
                    // Both dialogs are hidden through two separate state updates.
                    updateState { it.copy(showNotificationsDisabledDialog = false) }
                    updateState { it.copy(showNotificationPermissionRationale = false) }
                }

                is HomeIntent.NotificationPermissionGranted -> enablePromotionalNotifications()

                is HomeIntent.NotificationPermissionRationaleDismissed ->
                    updateState { it.copy(showNotificationPermissionRationale = false) }

                is HomeIntent.PromotionalOptInBlockDismissed -> dismissPromotionalOptInBlock()

                else -> Unit
            }
        } catch (e: Throwable) {
            errorLogger.logError("Error while handling $intent in HomeViewModel", e)
        }
    }

    // The initial load (HomeViewModelHandleInitial) reads the view model's own steps under these
    // names.
    internal suspend fun loadPromotionalItems() = loadHomeScreenItems()

    // Exposes updateState, sendEffect and the trade-in check to the initial-load code under these
    // names.
    internal fun reduceState(reducer: (HomeBlockState) -> HomeBlockState) = updateState(reducer)

    internal suspend fun sendSideEffect(effect: app.compose.state.UiEffect) = sendEffect(effect)

    internal suspend fun handleTradeInResult() = checkTradeInRecognition()

    // A null result does nothing, matching the null check in handleOnViewResumed.
    internal suspend fun loadWishListCount(homeResult: Result<*>?) {
        homeResult?.let { loadWishList(it) }
    }

    // Never returns, so a caller must run it in a coroutine of its own.
    internal suspend fun setUpFeedbackBinaryHandler() {
        collectFeedbackBinaryState()
    }

    private fun openRatingFeedbackBottomSheet(trigger: FeedbackTrigger) {
        // The sheet needs the CUSTOMER_FEEDBACK_RATING flag and a trigger that is not suppressed.
        val showRatingFeedbackBottomSheet = featureFlagStore.isEnabled(FeatureFlag.CUSTOMER_FEEDBACK_RATING) &&
            !FeedbackSuppression.isSuppressed(trigger)
        if (showRatingFeedbackBottomSheet) {
            // Launched separately, so handleIntent returns at once, and the effect is sent after a
            // 900 ms delay.
            viewModelScope.launch {
                delay(900L)
                sendEffect(NavigateToRatingFeedback(trigger))
            }
        }
    }

    // Shared by the removeIf in loadHomeScreenItems and the filterNot in
    // enablePromotionalNotifications, so both remove the same item type.
    private fun isPromotionalQuareZoBlock(item: HomeScreenItem): Boolean {
        return item is HomeScreenItem.PromotionalQuareZo
    }

    private companion object {
        /**
         * Fixed event instances reused for every energy entrance and read-more tap. They differ
         * only in their string label.
         */
        val ENERGY_TRACKING_EVENT = EnergyEntranceEvent.ClickEntrance(
            "telmetix_energy",
            EnergyEntranceEvent.EntranceSubFeature.DEFAULT
        )

        val READ_MORE_EVENT = EnergyEntranceEvent.ClickEntrance(
            "read_more",
            EnergyEntranceEvent.EntranceSubFeature.DEFAULT
        )
    }
}
