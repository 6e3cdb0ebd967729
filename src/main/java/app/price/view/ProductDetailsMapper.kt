/*
 * Builds the view state for a product page in one call to toViewState, from a Params bundle around
 * a ProductScreen. It derives each part of the screen separately: the postal code and delivery
 * block, availability, energy label, media gallery, pre-order release and pickup texts, a notice
 * with an optional link, and a trade-in summary. Several of these parts are null when their
 * conditions fail. Formatting, string lookup and feature flag reads go to the injected
 * collaborators, and the class keeps no mutable state of its own. The private gallery helper is
 * called once from toViewState, and its result becomes one field of the returned
 * ProductScreenViewState.
 */
package app.price.view

import app.account.UserPreferredStore
import app.availability.mapping.AvailabilityStateMapper
import app.cache.util.StringConcat
import app.common2.StringResolver
import app.datetime.DateFormatter
import app.featureflag.FeatureFlag
import app.featureflag.FeatureFlagProvider
import app.priberel.MediaViewState
import app.product.navigation.ServiceHolder
import app.product.viewstate.DeliveryPropositionViewState
import app.product.viewstate.PostalCodeCheckViewState
import app.product.viewstate.ProductScreenViewState
import app.tradein.TradeInMode
import app.tradein4.TradeInDetailsHolder
import app.tradein4.TradeInPriceHolder
import app.tradein4.TradeInResult.NonRecognized
import app.tradein4.TradeInResult.Recognized
import app.ui.state2.TextViewState
import preorder.PreOrderState
import eu.telmetix.designsystem.mobilecomponents.notice.NoticeWithLinkViewState
import eu.telmetix.shop.R
import eu.telmetix.shop.deviceupgrade.domain.models.DeviceTradeIn
import eu.telmetix.shop.deviceupgrade.domain.models.TradeInValue
import com.google.android.gms.internal.ads.or1
import device.type.DeviceType
import device.type.DeviceTypeSets
import delivery.DeliveryMapper
import currency.CurrencyFormatter
import currency.PriceType
import imagegallery.ProductImageGalleryViewState
import java.math.BigDecimal
import product.image.ProductImageViewState
import productscreen.ProductScreen
import search.StockStatus
import textutil.StockHelper
import textutil.TextChecks
import textutil.TextFormatter

/**
 * Mapper that produces [ProductScreenViewState], which is presented to the views as a
 * states used for deciding what UI pieces should be shown.
 */
class ProductDetailsMapper(
    private val dateFormatter: DateFormatter,
    private val availabilityStateMapper: AvailabilityStateMapper,
    private val deliveryPropositionMapper: DeliveryMapper,
    private val resourceHolder: ImageAdapter,
    private val modelTradeInFormatter: TradeInPriceHolder,
    private val deviceTradeInFormatter: TradeInDetailsHolder,
    private val priceFormatterHolder: or1,
    private val stringProvider: StringResolver,
    private val noticeMapper: ServiceHolder,
    private val stockHelper: StockHelper,
    private val productRepository: FeatureFlagProvider,
) {

    /**
     * Reads everything from params and the injected collaborators and never writes to them, so
     * repeated calls with equal params build equal view states as long as those collaborators
     * return the same values.
     */
    fun toViewState(params: Params): ProductScreenViewState {
        val productScreen = params.productScreen
        val lastPossibleOrderDate = productScreen.deliveryProposition
        val availabilityState = productScreen.availabilityState

        // The whole postal code block is null unless shouldDisplayDeliveryProposition is set.
        // Inside it, the delivery proposition is null when the product screen carries none, and
        // the cutoff and first delivery day are each null when their source value is missing.
        val postalCodeCheckViewState = params.takeIf { it.shouldDisplayDeliveryProposition }?.let {
            PostalCodeCheckViewState(
                postalCode = productScreen.postalCode,
                deliveryProposition = lastPossibleOrderDate?.let { offer ->
                    DeliveryPropositionViewState(
                        cutoffTime = offer.cutoffTime?.let { cutoffTime ->
                            val dayName = dateFormatter.formatDayLabel(cutoffTime.toLocalDate())
                            // An empty day label gets no trailing space, so the text is just the
                            // time. With a day label, for example "Today" and a time of "18:00",
                            // the concatenation reads "Today 18:00".
                            val isNotEmpty = TextChecks.isNotEmpty(dayName)

                            StringConcat.concat(
                                if (isNotEmpty) dayName.plus(" ") else dayName,
                                dateFormatter.formatTime(cutoffTime.toLocalTime()),
                            )
                        },
                        firstPossibleDeliveryDate = offer.firstPossibleDeliveryDate?.toLocalDate()
                            ?.let { dateFormatter.formatDayLabel(it) },
                        canOfferNextDayDelivery = offer.canOfferNextDayDelivery,
                        hasFreeDelivery = offer.hasFreeDelivery,
                        hasRestrictions = offer.hasRestrictions,
                    )
                },
            )
        }

        // A missing delivery proposition counts as no next-day delivery. This flag feeds both the
        // availability mapping and the store count used for the pre-order text.
        val canOfferNextDayDelivery = lastPossibleOrderDate?.canOfferNextDayDelivery ?: false
        val produceAvailability = availabilityStateMapper.toAvailabilityState(
            availabilityState = availabilityState,
            canOfferNextDayDelivery = canOfferNextDayDelivery,
        )

        val productEnergyLabel = productScreen.energyLabel

        // The energy label state comes from deliveryPropositionMapper, with the screen's energy
        // label passed straight through.
        val energyLabelViewState = deliveryPropositionMapper.toDeliveryState(productEnergyLabel)

        val productGalleryViewState = getProductImageGalleryViewState(
            productId = params.productID,
            productName = productScreen.name,
            productScreen = productScreen,
        )

        val productTypeImageUrl = productScreen.productTypeImageUrl

        // Only PRE_ORDER counts here. Both the release date text and the pre-order text also need
        // a non-null expectedReleaseDate, and without one both stay null.
        val isPreOrder = availabilityState == StockStatus.PRE_ORDER

        val expectedReleaseDate = productScreen.expectedReleaseDate

        val productExpectedReleaseDate = when {
            isPreOrder && expectedReleaseDate != null -> {
                val formattedDateString = dateFormatter.formatLongDate(expectedReleaseDate)
                val message =
                    stringProvider.getFormattedString(
                        R.string.product_expected_release_date,
                        formattedDateString
                    )
                TextViewState.StringState(message)
            }

            else -> null
        }

        // The PRE_ORDER_PRODUCTS flag variant is read as a comma-separated list of product ids.
        // Whether the current id is in that list picks the string resource in both pre-order
        // branches below.
        val preOrderProductIds = TextFormatter.splitCommaSeparated(
            productRepository.getVariantName(FeatureFlag.PRE_ORDER_PRODUCTS)
        )

        val isPreOrderProduct = preOrderProductIds.contains(params.productID)

        // When the user has a preferred store, the pre-order state names that store and carries
        // its id. Otherwise it falls back to a text built from a count of available stores.
        val productPreOrderText = if (isPreOrder && expectedReleaseDate != null) {
            params.userPreferredStore?.let { store ->
                PreOrderState.PreOrderStorePickupState(
                    text = stringProvider.getFormattedString(
                        if (isPreOrderProduct) {
                            R.string.product_pre_order_store_pickup
                        } else {
                            R.string.product_pre_order_with_favourite_store_text
                        },
                        store.storeName,
                    ),
                    storeId = store.storeId
                )
            } ?: run {
                val isOnStock = availabilityState == StockStatus.ON_STOCK
                val canOfferNextDayDeliveryByCompany: Boolean = canOfferNextDayDelivery && isOnStock

                val pickUpAvailabilities = productScreen.storePickUpAvailabilities
                // Keeps only stores marked available for pickup. Turning the ids into a set
                // collapses duplicate entries for the same store.
                val storeIdsWithPickupAvailabilities = pickUpAvailabilities
                    .filter { it.availableForPickUp }
                    .map { it.storeId }
                    .toSet()

                // A null store availability list is treated as empty. Stores that are either on
                // stock or on pre-order count as available.
                val availableStoreIds = (productScreen.storeAvailabilities ?: emptyList())
                    .filter {
                        it.availabilityState == StockStatus.ON_STOCK || it.availabilityState == StockStatus.PRE_ORDER
                    }
                    .map { it.storeId }
                    .toSet()

                // The union counts a store that is in both sets only once. For example, pickup ids
                // {A, B} and stock ids {B, C} give 3.
                val totalNumberAvailableStore = availableStoreIds.union(storeIdsWithPickupAvailabilities).size
                // When next-day delivery is possible and the product is on stock, only the pickup
                // stores are counted, which is 2 in the example above. In every other case the
                // union size is used.
                val amountAvailableStore = if (canOfferNextDayDeliveryByCompany) {
                    storeIdsWithPickupAvailabilities.size
                } else {
                    totalNumberAvailableStore
                }
                PreOrderState.PreOrderTextState(
                    text = stringProvider.getFormattedString(
                        if (isPreOrderProduct) {
                            R.string.product_pre_order_store_pickup
                        } else {
                            R.string.product_pre_order_text
                        },
                        amountAvailableStore,
                    )
                )
            }
        } else {
            null
        }

        // A link is attached only when the notice has a URL. If the notice has no link text of its
        // own, the default link text resource is used.
        val productNoticeViewState = productScreen.productNotice?.let { notice ->
            val noticeResolvedLinkTextString =
                notice.linkUrl?.let { url ->
                    NoticeWithLinkViewState.LinkViewState(
                        linkText = notice.linkText ?: noticeMapper.stringResolver.getResourceString(R.string.notice_with_link_default_link_text),
                        url = url,
                    )
                }
            NoticeWithLinkViewState(
                message = notice.message,
                linkViewState = noticeResolvedLinkTextString
            )
        }

        // A null or unknown productTypeId gives a null device type. Trade-in is then unsupported
        // and the trade-in summary is null.
        val deviceType = DeviceType.idMap[params.productTypeId]

        val isMenPadsPhone = deviceType == DeviceType.PHONE

        // Pads only support trade-in for the brand with id "32"
        val isDeviceUpgradePad = deviceType in DeviceTypeSets.padTypes && productScreen.brand?.id == "32"

        // Only phones, and pads of the brand named above, get a trade-in summary. Every other
        // device type gets null.
        val isTradeInSupported = (isMenPadsPhone || isDeviceUpgradePad)

        val tradeInValue = params.storedTradeInValue

        // The result depends on the kind of trade-in device in params and on whether a trade-in
        // value was stored earlier.
        val deviceUpgradeNoticeViewState = when {
            (isTradeInSupported) -> {
                when (val deviceTradeIn = params.deviceTradeIn) {
                    is DeviceTradeIn.Custom -> {
                        // The stored amount is shown only when it was stored in CUSTOM mode. A
                        // value stored in any other mode is not displayed here.
                        val existingTradeInAmount = if (tradeInValue?.tradeInType == TradeInMode.CUSTOM) {
                            tradeInValue.offeredValue
                        } else {
                            null
                        }

                        // Unlike the displayed amount, any stored value is subtracted, whatever
                        // its mode. Without one the subtraction is zero, so the discounted price
                        // equals the sales price.
                        val tradeInSalesPrice = tradeInValue?.offeredValue?.let {
                            BigDecimal(it.toString())
                        } ?: BigDecimal.ZERO

                        // Both trade-in flags are true whenever any value is stored. The zero flag
                        // is set only for a CUSTOM amount that is at most 0.
                        NonRecognized(
                            tradeInValue = existingTradeInAmount?.let {
                                deviceTradeInFormatter.currencyFormatter.format(
                                    amount = it,
                                    priceType = PriceType.COMMERCIAL,
                                )
                            },
                            afterDiscountSalesPrice = (priceFormatterHolder.a as CurrencyFormatter).format(
                                amount = ((params.salesPrice.subtract(tradeInSalesPrice)
                                    .takeIf { it > BigDecimal.ZERO } ?: BigDecimal.ZERO)),
                                priceType = PriceType.COMMERCIAL,
                            ),
                            productTypeId = deviceTradeIn.productTypeId,
                            isTradeInCalculated = tradeInValue != null,
                            isTradeInChecked = tradeInValue != null,
                            offeredTradeInAmountZero = existingTradeInAmount != null && existingTradeInAmount <= 0.0,
                        )
                    }

                    is DeviceTradeIn.Model -> {
                        // This is a var because the CURRENT and no-stored-value path replaces it
                        // with a copy that carries the stored value.
                        var deviceModel = deviceTradeIn.modelTradeIn

                        // A stored value in any mode other than CURRENT overrides the recognised
                        // model. The result is then reported as NonRecognized and uses the stored
                        // amount.
                        if (tradeInValue != null && tradeInValue.tradeInType != TradeInMode.CURRENT) {
                            val tradeInSalesPrice = BigDecimal(tradeInValue.offeredValue.toString())

                            // The discounted price never goes below zero. For example, a sales
                            // price of 500 with 650 offered gives -150, which is clamped to 0,
                            // while 200 offered gives 300.
                            val tradeInPrice = params.salesPrice.subtract(tradeInSalesPrice).let {
                                if (it > BigDecimal.ZERO) it else BigDecimal.ZERO
                            }

                            NonRecognized(
                                tradeInValue = deviceTradeInFormatter.currencyFormatter.format(
                                    amount = tradeInValue.offeredValue,
                                    priceType = PriceType.COMMERCIAL,
                                ),
                                afterDiscountSalesPrice = (priceFormatterHolder.a as CurrencyFormatter).format(
                                    amount = tradeInPrice,
                                    priceType = PriceType.COMMERCIAL,
                                ),
                                productTypeId = params.productTypeId,
                                isTradeInCalculated = true,
                                isTradeInChecked = true,
                                offeredTradeInAmountZero = tradeInValue.offeredValue <= 0.0,
                            )
                        } else {

                            // A value stored in CURRENT mode replaces the model's maximum trade-in
                            // value. Without a stored value, the model's own maximum is kept.
                            deviceModel = deviceModel.copy(
                                maximumTradeInValue = tradeInValue?.offeredValue?.toDouble()
                                    ?: deviceModel.maximumTradeInValue
                            )

                            // The checked and calculated flags are set only for a value stored in
                            // CURRENT mode. With no stored value, the model maximum is still shown
                            // and subtracted, but both flags are false.
                            val isTraded = tradeInValue?.tradeInType == TradeInMode.CURRENT

                            // After the copy above, both sides of the elvis operator resolve to
                            // the same amount, the maximum held by deviceModel.
                            val tradeInSalesPrice = tradeInValue?.offeredValue
                                ?.let { BigDecimal(it.toString()) }
                                ?: BigDecimal(deviceModel.maximumTradeInValue.toString())

                            val tradeInPrice = params.salesPrice.subtract(tradeInSalesPrice).let {
                                if (it > BigDecimal.ZERO) it else BigDecimal.ZERO
                            }

                            // The model label is the brand and model names joined by a space. The
                            // zero flag follows the possibly overridden maximum.
                            Recognized(
                                tradeInValue = modelTradeInFormatter.currencyFormatter.format(
                                    amount = deviceModel.maximumTradeInValue,
                                    priceType = PriceType.COMMERCIAL,
                                ),
                                afterDiscountSalesPrice = (priceFormatterHolder.a as CurrencyFormatter).format(
                                    amount = tradeInPrice,
                                    priceType = PriceType.COMMERCIAL,
                                ),
                                deviceModel = "${deviceModel.brandName} ${deviceModel.modelName}",
                                isTradeInCalculated = isTraded,
                                isTradeInChecked = isTraded,
                                offeredTradeInAmountZero = deviceModel.maximumTradeInValue <= 0.0,
                            )
                        }
                    }

                    // A supported device type with no trade-in device in params still yields no
                    // summary.
                    null -> null
                }
            }

            else -> null
        }

        // Fields not built above, such as productTypeImageUrl and isChargerIncluded, are copied
        // unchanged from the product screen.
        return ProductScreenViewState(
            postalCodeCheckViewState = postalCodeCheckViewState,
            availabilityState = produceAvailability,
            energyLabelViewState = energyLabelViewState,
            productImageGalleryViewState = productGalleryViewState,
            productTypeImageUrl = productTypeImageUrl,
            productExpectedReleaseDate = productExpectedReleaseDate,
            productPreOrderText = productPreOrderText,
            noticeWithLinkViewState = productNoticeViewState,
            deviceUpgradeNoticeViewState = deviceUpgradeNoticeViewState,
            isChargerIncluded = productScreen.isChargerIncluded
        )
    }

    /**
     * Builds the gallery with videos first and then images, and preselects the first image rather
     * than the first video.
     */
    private fun getProductImageGalleryViewState(
        productId: String,
        productName: String,
        productScreen: ProductScreen,
    ): ProductImageGalleryViewState {
        // A missing video list gives no video entries. Each video uses its thumbnail as the
        // low-res URL and its main image as the high-res URL, uses its id as both thumbnail id and
        // content, and is never preselected.
        val youtubeMediaGallery = productScreen.media.productYoutubeVideoList
            ?.map {
                val imageViewState = ProductImageViewState(
                    imageId = it.id,
                    lowResUrl = it.thumbnailImage.url.toString(),
                    highResUrl = it.image.url.toString(),
                )
                MediaViewState(
                    thumbnailId = it.id,
                    imageViewState = imageViewState,
                    content = it.id,
                    isVideo = true,
                    isSelected = false,
                )
            }
            .orEmpty()

        // Images are paired with thumbnails by position, and getOrNull avoids an index error when
        // the thumbnail list is shorter or missing. Only the image at index 0 is marked selected.
        val imageMediaGallery = productScreen.media.productImageList
            ?.mapIndexed { index, image ->
                val thumbnailImageUrl = productScreen.media.thumbnailProductImageList?.getOrNull(index)

                val mediaImageViewState = ProductImageViewState(
                    imageId = image.id,
                    lowResUrl = thumbnailImageUrl?.url.toString(),
                    highResUrl = image.url.toString(),
                )

                MediaViewState(
                    thumbnailId = image.id,
                    imageViewState = mediaImageViewState,
                    content = image.id,
                    isVideo = false,
                    isSelected = (index == 0),
                )
            }
            .orEmpty()


        // The order here drives the selected position. For example, 2 videos and 3 images give 5
        // entries, with the first image at position 2.
        val mediaGallery = youtubeMediaGallery + imageMediaGallery

        // selectedImagePosition equals the video count, so it points at the first image, matching
        // the isSelected flag set above. The number of thumbnails comes from an integer resource.
        return ProductImageGalleryViewState(
            productId = productId,
            title = productName,
            selectedImagePosition = youtubeMediaGallery.size,
            mediaImageViewState = mediaGallery,
            amountThumbnails = resourceHolder.resourceProvider.resources.getInteger(R.integer.product_image_gallery_thumbnails_amount),
        )
    }

    /**
     * Inputs for one toViewState call. productTypeId selects the device type for trade-in support,
     * storedTradeInValue is a previously stored trade-in that can override the device model's
     * value, and salesPrice is the base for the discounted price.
     */
    data class Params(
        val productID: String,
        val productScreen: ProductScreen,
        val shouldDisplayDeliveryProposition: Boolean,
        val userPreferredStore: UserPreferredStore?,
        val deviceTradeIn: DeviceTradeIn?,
        val storedTradeInValue: TradeInValue?,
        val productTypeId: String?,
        val salesPrice: BigDecimal,
    )
}
