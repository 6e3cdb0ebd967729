/*
 * Builds the single LatestOrderViewState for the home screen's latest-order area from the login
 * flag, account data and an optional order status element. buildState checks four outcomes in
 * priority order. First is a detailed status card built from the status element. Next is a compact
 * card with the order number and first product image, taken from the account's latest order in
 * progress. Then comes a plain logged-in state, and for logged-out users a login card whose three
 * selling-point texts depend on a feature-flag variant. The mapper keeps no state of its own;
 * dates, image URLs and strings come from the injected collaborators at call time.
 */
package eu.telmetix.shop.presentation.home

import app.account.AccountInformation
import app.common2.StringResolver
import app.datetime.DateFormatter
import app.featureflag.FeatureFlag
import app.featureflag.FeatureFlagProvider
import app.order2.DeliveryStatus
import app.order2.OrderStatusElement2
import app.order2.ShipmentStatus
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.home.orderstatus.OrderStatusElement
import imagegallery.ProductImageGalleryHolder
import product.image.ProductImageViewState

/**
 * resources and experiments are used only on the logged-out path, while imageSource and
 * dateFormatter are used only on the logged-in paths.
 */
class HomeViewStateMapper(
    private val resources: StringResolver,
    private val imageSource: ProductImageGalleryHolder,
    private val experiments: FeatureFlagProvider,
    private val dateFormatter: DateFormatter,
) {
    /**
     * When loginState is false, accountInformation and orderStatusElement are ignored entirely;
     * when true, the status element takes precedence over the account's latest order.
     */
    fun buildState(
        loginState: Boolean,
        accountInformation: AccountInformation?,
        orderStatusElement: OrderStatusElement2?,
    ): LatestOrderViewState {
        return if (loginState) {
            val latestOrderInProgress = accountInformation?.latestOrderInProgress
            // hasOrders demands a non-empty orderLines list, which is what lets the non-pickup
            // branch below read orderLines[0] directly.
            val hasOrders = latestOrderInProgress != null && latestOrderInProgress.orderLines.isNotEmpty()
            val orderStatus = orderStatusElement?.status
            val deliveryInfo = orderStatusElement?.deliveryInformation
            // The detailed card needs both the status element and account information, and it is
            // not used for pickup shipments. It drops out once the order is DELIVERED and its
            // delivery time has elapsed. A null isShipmentMethodPickup counts as not pickup, and a
            // null isDeliveryTimeElapsed counts as not elapsed, so a delivered order with unknown
            // timing still shows here.
            if (
                orderStatusElement != null &&
                accountInformation != null &&
                deliveryInfo?.isShipmentMethodPickup != true &&
                (orderStatus != ShipmentStatus.DELIVERED || orderStatusElement.isDeliveryTimeElapsed != true)
            ) {
                // The same orderId is placed both on the wrapper state and inside the element view
                // state.
                val orderId = orderStatusElement.orderId
                LatestOrderViewState.LatestOrderShowOrderViewStateWithOrderStatusElement(
                    orderId,
                    OrderStatusElement.OrderStatusElementViewState(
                        status = orderStatus,
                        deliveryInformation = deliveryInfo?.let {
                            OrderStatusElement.DeliveryInformationPresentation(
                                isTelmetixDelivery = it.isTelmetixDelivery,
                                trackAndTraceUrl = it.trackAndTraceUrl
                            )
                        },
                        deliveryDescription = orderStatusElement.deliveryDescription?.let {
                            OrderStatusElement.DeliveryDescriptionPresentation(
                                description = it.description,
                                subDescription = it.subDescription,
                                htmlDescription = it.htmlDescription,
                                hmtlSubDescription = it.htmlSubDescription
                            )
                        },
                        deliveryDay = deliveryInfo?.deliveryStartDate?.let { dateFormatter.formatDayLabel(it.toLocalDate()) },
                        deliveryDayStartTime = deliveryInfo?.deliveryStartDate?.let {
                            dateFormatter.formatShortTime(
                                it.toLocalTime()
                            )
                        },
                        deliveryDayEndTime = deliveryInfo?.deliveryEndDate?.let {
                            dateFormatter.formatShortTime(
                                it.toLocalTime()
                            )
                        },
                        orderedBy = dateFormatter.formatDateTime(orderStatusElement.orderDate),
                        orderId = orderId,
                        trackAndTraceUrl = deliveryInfo?.trackAndTraceUrl,
                        productOrderStatusElements = orderStatusElement.productList.map {
                            OrderStatusElement.ProductOrderStatusElement(
                                id = it.productId,
                                name = it.productName,
                                quantity = it.productQuantity,
                                productThumbnailUrl = it.productImageUrl,
                            )
                        },
                    ),
                    null,
                )
            } else if (latestOrderInProgress != null && hasOrders) {
                val orderId = latestOrderInProgress.orderId
                when (latestOrderInProgress.orderStatusId) {
                    // Orders waiting for pickup map to LatestOrderShowOrderNumberViewState and
                    // every other status to LatestOrderShowOrderViewState; both show only the
                    // first order line's image.
                    DeliveryStatus.PICKUP_WAITING -> {
                        val primaryImageId = latestOrderInProgress.orderLines.getOrNull(0)?.primaryImageId
                        // No image state is built when the first line has no primary image id;
                        // otherwise thumbnail and detail URLs are looked up for that id from the
                        // gallery holder's current state.
                        val imageState = primaryImageId?.let {
                            ProductImageViewState(
                                primaryImageId = it,
                                thumbnailUrl = imageSource.state.productThumbnailUrl(it),
                                detailUrl = imageSource.state.productImageUrl(it),
                            )
                        }
                        LatestOrderViewState.LatestOrderShowOrderNumberViewState(
                            orderId = orderId,
                            imageState = imageState,
                        )
                    }

                    else -> {
                        val primaryImageId = latestOrderInProgress.orderLines[0].primaryImageId
                        val imageState = primaryImageId?.let {
                            ProductImageViewState(
                                primaryImageId = it,
                                thumbnailUrl = imageSource.state.productThumbnailUrl(it),
                                detailUrl = imageSource.state.productImageUrl(it),
                            )
                        }
                        LatestOrderViewState.LatestOrderShowOrderViewState(
                            orderId = orderId,
                            imageState = imageState,
                        )
                    }
                }
            } else {
                // Logged in, but neither a status element card nor an in-progress order with lines
                // is available.
                LatestOrderViewState.LoggedInViewState
            }
        } else {
            // All three texts are keyed on the same HOME_LOGIN_USPS variant name; any value other
            // than "variant1" or "variant2" falls back to the default string for that position.
            val loginUspFirstTextId = when (experiments.getVariantName(FeatureFlag.HOME_LOGIN_USPS)) {
                "variant1" -> resources.getResourceString(R.string.home_login_card_item_logged_out_ups_first_text_variant2)
                "variant2" -> resources.getResourceString(R.string.home_login_card_item_logged_out_ups_first_text_variant2)
                else -> resources.getResourceString(R.string.home_login_card_item_logged_out_ups_first_text)
            }
            val loginUspSecondTextId = when (experiments.getVariantName(FeatureFlag.HOME_LOGIN_USPS)) {
                "variant1" -> resources.getResourceString(R.string.home_login_card_item_logged_out_ups_second_text_variant1)
                "variant2" -> resources.getResourceString(R.string.home_login_card_item_logged_out_ups_second_text_variant2)
                else -> resources.getResourceString(R.string.home_login_card_item_logged_out_ups_second_text)
            }
            val loginUspThirdTextId = when (experiments.getVariantName(FeatureFlag.HOME_LOGIN_USPS)) {
                "variant1" -> resources.getResourceString(R.string.home_login_card_item_logged_out_ups_third_text_variant1)
                "variant2" -> resources.getResourceString(R.string.home_login_card_item_logged_out_ups_third_text_variant1)
                else -> resources.getResourceString(R.string.home_login_card_item_logged_out_ups_third_text)
            }
            // The three resolved texts are passed positionally as first, second and third selling
            // points.
            LatestOrderViewState.LoggedOutViewState(
                loginUspFirstTextId,
                loginUspSecondTextId,
                loginUspThirdTextId
            )
        }
    }
}
