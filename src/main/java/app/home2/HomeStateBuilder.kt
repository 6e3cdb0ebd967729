package app.home2

import app.featureflag.FeatureFlag
import app.order2.OrderStatus
import app.order2.ShipmentStatus
import c31.AppFeatureSectionState
import dn0.TrackingAttribute
import eu.telmetix.designsystem.atoms.links.CtaLinkViewState
import eu.telmetix.shop.R
import eu.telmetix.shop.common.OperationResult
import eu.telmetix.shop.presentation.home.HomeViewModel
import eu.telmetix.shop.presentation.home.HomeViewState
import eu.telmetix.shop.presentation.home.HomeViewState.LatestOrderViewState
import eu.telmetix.shop.presentation.product.accessories.AccessoriesView
import eu.telmetix.shop.presentation.search.toolbar.ToolbarState
import app.account.AccountInformation
import app.usp.banner.UspBannerDomainToPresentationMapperParams
import app.features.AppFeaturesBlockState
import app.ui.banner2.ProductIdentifier
import app.ui.banner2.ScreenType
import app.ads.banner.BannerItem
import app.ads.banner.BannerPlacement
import app.ads.banner.BannerViewState
import accessories.data.AccessoriesByModel
import accessories.PageOrigin
import lanvolia.LanvoLiaEntranceViewState
import app.analytics.events.DeviceAccessoriesEvent
import app.analytics.events.EnergyEntranceEvent
import app.analytics.events.OrderHistoryEvent
import app.analytics.events.OrderStatusEvent
import app.analytics.events.PromoCardEvent

/**
 * Reducer that folds the loaded customer, order, product, accessory and flag data into a new
 * HomeViewState; it also fires analytics and order tracking as side effects, so each invoke may
 * emit events.
 */
internal class HomeStateBuilder(
    private val customerResult: OperationResult<AccountInformation?>,
    private val viewModel: HomeViewModel,
    private val orderResult: OperationResult<OrderStatus?>,
    private val productResult: OperationResult<*>,
    private val compatibleAccessories: AccessoriesByModel?,
    private val productIdentifier: ProductIdentifier?,
    private val lanvoLiaEnabled: Boolean?,
    private val featureFlags: List<Any?>,
    private val recentlyViewed: List<Any?>,
    private val promotions: List<Any?>
) : (HomeViewState) -> HomeViewState {

    @Suppress("CyclomaticComplexMethod", "NestedBlockDepth")
    override fun invoke(mutableState: HomeViewState): HomeViewState {
        val resourceProvider = viewModel.resourceProvider
        val baseToolbarState = mutableState.searchToolbarViewState
        // The search hint carries the customer's first name only when the account load succeeded
        // and a name is present; otherwise name stays null.
        val toolbarState = ToolbarState.QrDisabled(
            toolbarContent = baseToolbarState.content,
            name = (customerResult as? OperationResult.Success)?.value?.customerFirstName?.let { name ->
                resourceProvider.getFormattedString(R.string.search_input_hint_with_name, name)
            }
        )

        val orderStatusViewStateMapper = viewModel.orderStatusViewStateMapper
        val analytics = viewModel.analytics
        val orderStatusAnalytics = orderStatusViewStateMapper.analytics
        val homeViewStateMapper = orderStatusViewStateMapper.homeViewStateMapper
        val orderStatusState: LatestOrderViewState

        // Built up front so failed, empty and logged-out (null account) results all fall back to
        // the same logged-out block.
        val defaultBlockState = homeViewStateMapper.buildState(
            isLoggedIn = false,
            customerInfo = null,
            orderStatusElement = null
        )

        when (customerResult) {
            is OperationResult.Success -> {
                // A Success with a null account is treated as logged out, not as an error.
                orderStatusState = customerResult.value?.let { customerInfo ->
                    orderStatusViewStateMapper.homeAnalytics.setCustomerId(customerInfo.accountId)

                    val blockState = homeViewStateMapper.buildState(
                        isLoggedIn = true,
                        customerInfo = customerInfo,
                        orderStatusElement = (orderResult as? OperationResult.Success)?.value
                    )

                    when (blockState) {
                        is LatestOrderViewState.WithOrderStatusElement -> {
                            val orderStatus = blockState.orderStatus
                            val status = orderStatus.status
                            // Only these five shipment statuses are tracked; any other status,
                            // including null, skips the ShowElement event.
                            val eventStatus = when (status) {
                                ShipmentStatus.CREATED -> OrderStatusEvent.Status.CREATED
                                ShipmentStatus.DELIVERED -> OrderStatusEvent.Status.DELIVERED
                                ShipmentStatus.OUT_FOR_DELIVERY -> OrderStatusEvent.Status.OUT_FOR_DELIVERY
                                ShipmentStatus.PACKED -> OrderStatusEvent.Status.PACKED
                                ShipmentStatus.PAID -> OrderStatusEvent.Status.PAID
                                else -> null
                            }
                            if (eventStatus != null) {
                                orderStatusAnalytics.track(
                                    OrderStatusEvent.ShowElement(
                                        orderStatus.productList.joinToString(",") { it.productId.toString() },
                                        blockState.orderNumber.toInt(),
                                        eventStatus,
                                        status?.name.toString(),
                                        orderStatus.deliveryInformation.toString(),
                                        OrderStatusEvent.CallToActionType.TRACK_AND_TRACE
                                    )
                                )
                            }
                        }
                        is LatestOrderViewState.LoggedIn -> {
                            // Logged-in customers without a shown order element record an order
                            // history impression instead.
                            orderStatusAnalytics.track(OrderHistoryEvent.ShowOrderHistory)
                        }
                        else -> Unit
                    }

                    return@let blockState
                } ?: defaultBlockState
            }
            is OperationResult.Failure, is OperationResult.Empty -> {
                orderStatusState = defaultBlockState
            }
        }

        // The big banner always holds exactly two ad items, sized for the first big banner
        // placement.
        val bannerElementConfig = viewModel.bannerPlacement.let { bp ->
            val size = bp.resolver.resolveSize(BannerPlacement.HOME_BIG_BANNER1)
            BannerViewState.BigBannerViewState(
                width = size.width,
                height = size.height,
                items = listOf(bp.first, bp.second).map {
                    BannerItem.AdBannerItem(it)
                }
            )
        }

        val smallBannerElementConfig = viewModel.bannerSlotPaths.let { sbp ->
            val size = sbp.config.resolveSize(BannerPlacement.HOME_SMALL_BANNER)
            BannerViewState.SmallBannerViewState(
                width = size.width,
                height = size.height,
                items = listOf(sbp.slot1Path, sbp.slot2Path).map { BannerItem.AdBannerItem(it) }
            )
        }

        val inspirationBannerElementConfig: BannerViewState.InspirationalBannerViewState? =
            viewModel.inspirationFlags.let { fi ->
                if (fi.featureFlags.isEnabled(FeatureFlag.HOME_INSPIRATION_BANNERS)) {
                    // Both inspiration items share one size, taken from the first inspiration
                    // placement, and differ only by base path.
                    fi.bannerSizeResolver.let { bsr ->
                        val size = bsr.resolveSize(BannerPlacement.HOME_INSPIRATION_BANNER1)
                        val path = fi.path.path
                        val items = listOf(
                            BannerItem.AdBannerItem(BannerPlacement.HOME_INSPIRATION_BANNER1.basePath + path),
                            BannerItem.AdBannerItem(BannerPlacement.HOME_INSPIRATION_BANNER2.basePath + path)
                        )
                        BannerViewState.InspirationalBannerViewState(
                            width = size.width,
                            height = size.height,
                            items = items
                        )
                    }
                } else {
                    // Null removes the inspiration banner entirely when the flag is off.
                    null
                }
            }

        val recentlyViewedElementConfig = viewModel.recentlyViewedState(productResult, null)

        val compatibleAccessoriesState: AccessoriesView.AccessoriesViewState?

        when (compatibleAccessories) {
            null -> compatibleAccessoriesState = null
            else -> {
                val productNames = compatibleAccessories.productNames
                val productLineName = compatibleAccessories.productLineName
                // The entrances event fires whenever product names exist, even if the state below
                // ends up null for lack of a product line name; a missing line name reports zero
                // entrances.
                if (productNames.isNotEmpty()) {
                    analytics.track(
                        DeviceAccessoriesEvent.ShowDeviceSpecificEntrances(
                            totalEntrances = productLineName?.toInt() ?: 0,
                            products = productNames.joinToString(", ") { it.toString() }
                        )
                    )
                }
                when (productLineName) {
                    // Without a product line name there is nothing to map, so the accessories
                    // block is hidden.
                    null -> compatibleAccessoriesState = null
                    else -> {

                        // Falls back to a generic title when the model name is unknown.
                        val title = compatibleAccessories.modelName?.let { name ->
                            resourceProvider.getString(R.string.home_compatible_accessories_item_title).format(name)
                        } ?: resourceProvider.getString(R.string.home_compatible_accessories_item_title_default)

                        compatibleAccessoriesState = viewModel.accessoriesPresenter.map(
                            categories = productLineName,
                            productNames = productNames,
                            label = title,
                            ctaLinkViewState = CtaLinkViewState(labelResId = R.string.view_all),
                            screenName = compatibleAccessories.modelName,
                            screenType = PageOrigin.HOME
                        )
                    }
                }
            }
        }

        val promoCard = viewModel.appFeatures.promoCard

        val sections = ArrayList<AppFeatureSectionState>()
        // Tracking happens on every build while the promo card is available, not once per session.
        if (promoCard.availability.isAvailable()) {
            promoCard.promoCardAnalytics.track(PromoCardEvent.SelectContent)
            sections.add(AppFeatureSectionState.PromoCard)
        }
        // UspBanner is always added, so sections is never empty and the null branch below is never
        // taken.
        sections.add(AppFeatureSectionState.UspBanner)

        val appFeaturesBlockState = if (sections.isEmpty()) {
            null
        } else {
            AppFeaturesBlockState(sections)
        }

        val showNotificationOnboarding = viewModel.userPreferences.isEnabled()

        val uspBanner = UspBannerDomainToPresentationMapperParams(
            uspProductId = productIdentifier,
            screenType = ScreenType.HOME
        ).let {
            viewModel.uspBannerMapper.map(it)
        }

        val lanvoLiaEntranceViewState = LanvoLiaEntranceViewState(
            variant = if (lanvoLiaEnabled == true) {
                // Unknown or missing flag values fall back to CONTROL; CONTROL never emits the
                // entrance event.
                when (viewModel.lanvoLia.flags.get(FeatureFlag.ENERGY_INSIGHTS_HOME)) {
                    "variantA" -> LanvoLiaEntranceViewState.Variant.VARIANT_A
                    "variantB" -> LanvoLiaEntranceViewState.Variant.VARIANT_B
                    else -> LanvoLiaEntranceViewState.Variant.CONTROL
                }
            } else {
                LanvoLiaEntranceViewState.Variant.CONTROL
            }
        ).also { state ->
            if (state.variant != LanvoLiaEntranceViewState.Variant.CONTROL) {
                analytics.track(
                    EnergyEntranceEvent.ShowEntrance(
                        subFeature = EnergyEntranceEvent.ShowEntranceSubFeature.DEFAULT
                    )
                )
            }
        }

        // Unchecked cast: throws if the list has fewer than nine entries or index 8 is not a
        // Boolean.
        val categoryCarousel = featureFlags[8] as Boolean

        // Positional arguments; the order must match the Content constructor exactly.
        val newState = mutableState.copy(
            content = HomeViewState.ContentState.Content(
                true,
                showNotificationOnboarding,
                categoryCarousel,
                bannerElementConfig,
                smallBannerElementConfig,
                inspirationBannerElementConfig,
                recentlyViewed,
                orderStatusState,
                recentlyViewedElementConfig,
                compatibleAccessoriesState,
                appFeaturesBlockState,
                promotions,
                null,
                null,
                uspBanner,
                lanvoLiaEntranceViewState,
                false,
                false
            ),
            searchToolbarViewState = toolbarState
        )

        (newState.content as? HomeViewState.ContentState.Content)?.latestOrderStatus?.orderStatusElement?.let {
            // Tracking runs only after the state is built, and only when the shown order carries
            // an id.
            it.orderId?.let { orderId ->
                viewModel.orderTracker.setOrderId(orderId)
                viewModel.orderTracker.track(listOf(TrackingAttribute("order_id", orderId)))
            }
        }

        return newState
    }
}
