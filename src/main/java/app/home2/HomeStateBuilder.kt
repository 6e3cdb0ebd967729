/*
 * Builds the home screen state in one pass. Each invoke derives a search hint, an order card, ad
 * banner configs, recently viewed products, a USP banner and an energy entrance variant from the
 * constructor inputs and the view model's providers, then copies them into the given state.
 * Because the view model's providers are read inside invoke, each call sees their current values
 * rather than values captured at construction.
 */
package app.home2

import app.featureflag.FeatureFlag
import app.home3.HomeScreenSection
import eu.telmetix.designsystem.molecules.emphasisedcard.EmphasisedCard
import eu.telmetix.shop.R
import eu.telmetix.shop.common.Result as OperationResult
import eu.telmetix.shop.domain.home.HomeScreenItem
import eu.telmetix.shop.presentation.home.HomeBlockState
import eu.telmetix.shop.presentation.home.HomeBlockState.LatestOrderViewState
import eu.telmetix.shop.presentation.home.HomeViewModel
import eu.telmetix.shop.presentation.product.accessories.AccessoriesView
import eu.telmetix.shop.presentation.search.toolbar.ToolbarState
import app.usp.banner.UspBannerDomainToPresentationMapper
import app.usp.banner.UspBannerDomainToPresentationMapperParams
import app.ui.banner2.ScreenType
import app.ui.banner2.UspItem
import app.ads.banner.BannerItem
import app.ads.banner.BannerPlacement
import app.ads.banner.BannerViewState
import lanvolia.LanvoLiaEntranceViewState
import app.analytics.events.EnergyEntranceEvent
import app.analytics.events.OrderHistoryEvent

/**
 * Reducer that folds the loaded customer, order, product, accessory and flag data into a new
 * HomeBlockState; it also fires analytics as side effects, so each invoke may emit events.
 */
internal class HomeStateBuilder(
    private val customerResult: OperationResult<String?>,
    private val viewModel: HomeViewModel,
    private val orderResult: OperationResult<*>,
    private val productResult: OperationResult<*>?,
    private val compatibleAccessories: AccessoriesView.ViewState?,
    private val productIdentifier: UspItem?,
    private val lanvoLiaEnabled: Boolean?,
    private val featureFlags: List<Any?>,
    private val recentlyViewed: List<EmphasisedCard.ViewState>?,
    private val promotions: List<HomeScreenItem>
) : (HomeBlockState) -> HomeBlockState {

    @Suppress("CyclomaticComplexMethod", "NestedBlockDepth")
    override fun invoke(mutableState: HomeBlockState): HomeBlockState {
        val resourceProvider = viewModel.resourceProvider
        val baseToolbarState = mutableState.searchToolbarViewState
        // The hint is personalised only when the customer lookup succeeded with a non-null name; a
        // Success holding null, a failure or any other result gives a null hint. The existing
        // toolbar content is kept, but the result is always QrDisabled, whatever variant came in.
        val toolbarState = ToolbarState.QrDisabled(
            content = baseToolbarState.content,
            hintText = (customerResult as? OperationResult.Success)?.value?.let { name ->
                resourceProvider.getFormattedString(R.string.search_input_hint_with_name, name)
            }
        )

        val analytics = viewModel.analyticsTracker
        // This view model is handed no order status mapper: a logged-in customer whose account
        // loaded gets the logged-in card; failed and empty results and logged-out customers all
        // fall back to the same logged-out block.
        val defaultBlockState = LatestOrderViewState.LoggedOutViewState(
            resourceProvider.getResourceString(R.string.home_login_card_item_logged_out_ups_first_text),
            resourceProvider.getResourceString(R.string.home_login_card_item_logged_out_ups_second_text),
            resourceProvider.getResourceString(R.string.home_login_card_item_logged_out_ups_third_text)
        )
        // Both conditions must hold: a successful customer result is not enough if the
        // authentication flow currently reads logged out, and a failed customer result gives the
        // logged-out card even when logged in. The flow is sampled once per invoke, and each
        // invoke taking this branch tracks the order history event again.
        val orderStatusState: LatestOrderViewState =
            if (customerResult is OperationResult.Success && viewModel.authenticationManager.loggedInStateFlow.value) {
                // Logged-in customers without a shown order element record an order history
                // impression.
                analytics.track(OrderHistoryEvent.ShowOrderHistory)
                LatestOrderViewState.LoggedInViewState
            } else {
                defaultBlockState
            }

        val bannerConfig = viewModel.dfpBannerConfig
        // Both big banner slots share the size resolved for the first placement; each ad unit path
        // is that placement's basePath followed by the shared adUnitPath, giving exactly two
        // AdManager items in placement order.
        val bannerElementConfig = bannerConfig.resolveSize(BannerPlacement.HOME_BIG_BANNER1).let { size ->
            BannerViewState.BigBannerViewState(
                bannerWidth = size.width,
                bannerHeight = size.height,
                banners = listOf(BannerPlacement.HOME_BIG_BANNER1, BannerPlacement.HOME_BIG_BANNER2).map {
                    BannerItem.AdManager(it.basePath + bannerConfig.adUnitPath)
                }
            )
        }

        // Unlike the big banners, one fixed basePath is paired with each configured slot path, so
        // the banner count equals the size of smallBannerSlotPaths and an empty list yields a
        // state with no banners.
        val smallBannerElementConfig = bannerConfig.resolveSize(BannerPlacement.HOME_SMALL_BANNER).let { size ->
            BannerViewState.SmallBannerViewState(
                bannerWidth = size.width,
                bannerHeight = size.height,
                banners = bannerConfig.smallBannerSlotPaths.map {
                    BannerItem.AdManager(BannerPlacement.HOME_SMALL_BANNER.basePath + it)
                }
            )
        }

        // With the inspiration flag off this is null, so Content receives null rather than an
        // empty banner state; when on, both placements use the first placement's size.
        val inspirationBannerElementConfig: BannerViewState.InspirationalBannerViewState? =
            if (viewModel.featureFlagStore.isEnabled(FeatureFlag.HOME_INSPIRATION_BANNERS)) {
                val size = bannerConfig.resolveSize(BannerPlacement.HOME_INSPIRATION_BANNER1)
                val path = bannerConfig.adUnitPath
                val items = listOf(
                    BannerItem.AdManager(BannerPlacement.HOME_INSPIRATION_BANNER1.basePath + path),
                    BannerItem.AdManager(BannerPlacement.HOME_INSPIRATION_BANNER2.basePath + path)
                )
                BannerViewState.InspirationalBannerViewState(
                    bannerWidth = size.width,
                    bannerHeight = size.height,
                    banners = items
                )
            } else {
                null
            }

        // Without a product result the mapper is not called and this stays null; the second mapper
        // argument is always null here.
        val recentlyViewedElementConfig = productResult?.let { viewModel.mapRecentlyViewedProducts(it, null) }

        val uspBanner = UspBannerDomainToPresentationMapperParams(
            usp = productIdentifier,
            screenType = ScreenType.HOME
        ).let {
            UspBannerDomainToPresentationMapper().map(it)
        }

        // The flag string matters only when lanvoLiaEnabled is exactly true; null or false force
        // CONTROL. With it on, "variantA" gives VARIANT_A, "variantB" gives VARIANT_B, and any
        // other value, including a differently cased one, gives CONTROL.
        val lanvoLiaEntranceViewState = LanvoLiaEntranceViewState(
            variant = if (lanvoLiaEnabled == true) {
                when (viewModel.featureFlagStore.getString(FeatureFlag.ENERGY_INSIGHTS_HOME)) {
                    "variantA" -> LanvoLiaEntranceViewState.Variant.VARIANT_A
                    "variantB" -> LanvoLiaEntranceViewState.Variant.VARIANT_B
                    else -> LanvoLiaEntranceViewState.Variant.CONTROL
                }
            } else {
                LanvoLiaEntranceViewState.Variant.CONTROL
            }
        ).also { state ->
            if (state.variant != LanvoLiaEntranceViewState.Variant.CONTROL) {
                // Only A and B emit the entrance impression, so CONTROL never does, and every
                // invoke with a shown variant emits it again.
                analytics.track(
                    EnergyEntranceEvent.ShowEntrance(
                        subFeature = EnergyEntranceEvent.ShowEntranceSubFeature.DEFAULT
                    )
                )
            }
        }

        // Reads position 8 of the untyped flag list; the cast throws if the list has fewer than
        // nine entries or that entry is null or not a Boolean, so callers must keep this position
        // fixed.
        val categoryCarousel = featureFlags[8] as Boolean

        // Positional arguments; the order must match the Content constructor exactly. The postal
        // code check serves the German locales, as the product page's (GetProductScreen). This view
        // model is handed no app features, device upgrade or trade-in source.
        val newState = mutableState.copy(
            contentState = HomeBlockState.ContentState.Content(
                true,
                viewModel.localeProvider.locale.country == "DE",
                categoryCarousel,
                bannerElementConfig,
                smallBannerElementConfig,
                inspirationBannerElementConfig,
                recentlyViewed,
                orderStatusState,
                recentlyViewedElementConfig,
                compatibleAccessories,
                null,
                promotions.filterIsInstance<HomeScreenSection>(),
                null,
                null,
                uspBanner,
                lanvoLiaEntranceViewState,
                isPromotionalQuareZoSwitchEnabled = false,
                isNotificationsPermissionDialogDisplayed = false
            ),
            searchToolbarViewState = toolbarState,
            homeScreenItems = promotions
        )

        // The given state is not changed; the copy replaces only contentState,
        // searchToolbarViewState and homeScreenItems, where homeScreenItems keeps every promotion
        // while Content gets only the HomeScreenSection entries.
        return newState
    }
}
