/*
 * Converts search result products from the GraphQL fragment into SearchProduct domain objects, one
 * per input, in the same order. Stock status, pickup store ids, energy labels, product labels and
 * promo icons are mapped inline. Personal discounts are built through PersonalDiscountMapper's
 * type name, and promotional content goes through the injected options mapper. Unknown
 * availability and energy label values are logged through the logger instead of failing the whole
 * mapping.
 */
package app.mapper2

import app.catalog.search2.SearchResultsProductsFragment
import app.di.providers.PersonalDiscountMapper
import app.di.providers.PromotionalContentMapper
import app.graphql.AvailabilityState2
import app.graphql.CoolbluesChoiceContentType2
import app.graphql.EnergyLabelType
import app.graphql.ProductLabelType
import app.graphql.SearchPromoIconType
import app.product2.CoolbluesChoice
import app.product2.EnergyLabel
import app.product2.EnergyLabelData
import app.product2.PromoIcon.BestsellerIcon
import app.product2.PromoIcon.ClearanceIcon
import app.product2.PromoIcon.ExclusiveIcon
import app.product2.PromoIcon.ImagePromoIcon
import app.product2.PromoIcon.NewIcon
import app.product2.PromoIcon.NoneIcon
import app.product2.PromoIcon.TextPromoIcon
import app.analytics.core.x0_2
import logging.Logger
import search.ProductImage
import search.ReviewRatingsMeta
import search.SearchDynamicHighlights
import search.SearchProduct
import search.SearchProductType
import search.SecondChanceMetaData
import search.StockStatus

/**
 * Only logger and options are stored as properties; personalDiscountMapper and emptyMapperArgs are
 * plain constructor parameters, and map calls PersonalDiscountMapper through its type name
 * instead.
 */
abstract class SearchResultsMapper<D : x0_2.a_2, E>(
    private val logger: Logger,
    personalDiscountMapper: PersonalDiscountMapper,
    private val options: PromotionalContentMapper,
    emptyMapperArgs: EmptyMapperArgs
) {
    /**
     * Returns a new ArrayList with one entry per input product in input order, so an empty input
     * gives an empty list. The outer it is the current product until inner lambdas shadow it, as
     * in reviewMetadata.let and content.let below.
     */
    fun map(result: ArrayList<SearchResultsProductsFragment.Product>): ArrayList<SearchProduct> {
        return result.mapTo(arrayListOf()) {
            val product = it.product
            val primaryImage = it.primaryImage
            val highAndLowImage = primaryImage.highAndLowImage

            // Listed store ids that offer the product; unless the product itself is on stock,
            // only stores that have it on stock count.
            val availabilityStoreIds = when {
                // Example: an OnStock product with store 1 (OutOfStock) and store 2 (OnStock),
                // both in storeIds, gives [1, 2]; any other product state gives [2]. A null
                // product or null storeAvailabilities falls through to the empty list.
                product?.availabilityState == AvailabilityState2.OnStock -> product.storeAvailabilities?.filter { store ->
                    it.storeIds.contains(store?.stockLocationId)
                }?.mapNotNull { store -> store?.stockLocationId }
                else -> product?.storeAvailabilities?.filter { store -> store?.availabilityState == AvailabilityState2.OnStock }
                    ?.filter { store ->
                        it.storeIds.contains(store?.stockLocationId)
                    }?.mapNotNull { store -> store?.stockLocationId }
            } ?: emptyList()

            // Metadata without a sales price yields no SecondChanceMetaData at all, so its id is
            // dropped as well.
            val secondChanceMetaData = it.secondChanceProductMetadata?.let { meta ->
                meta.salesPrice?.let { price ->
                    SecondChanceMetaData(
                        secondChanceProductId = meta.id,
                        nominalPrice = price.includingVat.toBigDecimal()
                    )
                }
            }
            // Each highlight key becomes a question with its values as the answers, in source
            // order.
            val dynamicHighlights =
                it.dynamicHighlights.map { i ->
                    SearchDynamicHighlights(
                        question = i.key,
                        answers = i.values
                    )
                }
            SearchProduct(
                id = it.id,
                name = it.name,
                salesPrice = it.salesPrice.includingVat.toBigDecimal(),
                stockStatus = when (product?.availabilityState) {
                    AvailabilityState2.OnStock -> StockStatus.ON_STOCK
                    AvailabilityState2.TemporaryOutOfStock -> StockStatus.TEMPORARILY_OUT_OF_STOCK
                    AvailabilityState2.OutOfStock -> StockStatus.PERMANENTLY_OUT_OF_STOCK
                    AvailabilityState2.PreOrder -> StockStatus.PRE_ORDER
                    AvailabilityState2.AvailableSoon -> StockStatus.AVAILABLE_SOON
                    // Historic is folded into permanently out of stock here, while
                    // AvailabilityMapper keeps a separate HISTORIC status.
                    AvailabilityState2.Historic -> StockStatus.PERMANENTLY_OUT_OF_STOCK
                    // A missing product or an unrecognised state is logged as an error and still
                    // treated as on stock, so the item shows as available.
                    null, AvailabilityState2.UNKNOWN__ -> {
                        logger.error("SearchResultsMapper: Unknown AvailabilityState", emptyMap())
                        StockStatus.ON_STOCK
                    }
                },
                canBeDeliveredNextDay = it.canBeDeliveredNextDay,
                highlights = it.highlights,
                image = ProductImage(
                    id = primaryImage.id,
                    small = highAndLowImage.small.toString(),
                    large = highAndLowImage.large.toString()
                ),
                isComposed = it.isComposed,
                reviewRatingsMeta = it.reviewMetadata.let {
                    // Inside this let, it is the review metadata, not the product.
                    ReviewRatingsMeta(
                        averageScore = it.averageRating,
                        reviewCount = it.count
                    )
                },
                dynamicHighlights = dynamicHighlights,
                availableForPickupAtStoreIds = availabilityStoreIds,
                secondChanceMetaData = secondChanceMetaData,
                energyLabel = it.energyLabel?.let { energyLabel ->
                    val energyLabelType = when (energyLabel.shortText) {
                        EnergyLabelType.A -> EnergyLabel.A
                        EnergyLabelType.APlus -> EnergyLabel.A_PLUS
                        EnergyLabelType.APlus2X -> EnergyLabel.A_PLUS_DOUBLE
                        EnergyLabelType.APlus3X -> EnergyLabel.A_PLUS_TRIPLE
                        EnergyLabelType.B -> EnergyLabel.B
                        EnergyLabelType.C -> EnergyLabel.C
                        EnergyLabelType.D -> EnergyLabel.D
                        EnergyLabelType.E -> EnergyLabel.E
                        EnergyLabelType.F -> EnergyLabel.F
                        EnergyLabelType.G -> EnergyLabel.G
                        // An unknown label type is logged and gives null, and the let below then
                        // makes the whole energyLabel field null.
                        EnergyLabelType.UNKNOWN__ -> {
                            logger.error("SearchResultsMapper: Unknown energyLabelType", emptyMap())
                            null
                        }
                    }
                    energyLabelType?.let { type ->
                        EnergyLabelData(
                            type = type,
                            placeholderUrl = energyLabel.image.image.toString(),
                            specificationUrl = energyLabel.specification?.absoluteUrl.toString()
                        )
                    }
                },
                productType = it.productType?.id?.let { SearchProductType(id = it) },
                coolbluesChoiceTitle = it.coolbluesChoice?.title,
                productLabel = it.productLabel?.let { icon ->
                    when (icon.type) {
                        // Text labels become icons only for non-blank text; null or blank text
                        // gives no label.
                        ProductLabelType.Text -> icon.text.takeIf { txt -> txt?.isNotBlank() == true }
                            ?.let { txt -> TextPromoIcon(text = txt) }
                        ProductLabelType.PreOrder -> ExclusiveIcon
                        // ActionPrice yields NoneIcon, a non-null value, whereas ManufacturerIcon
                        // and unknown types below yield null.
                        ProductLabelType.ActionPrice -> NoneIcon
                        ProductLabelType.Image ->
                            icon.image?.let { image ->
                                ImagePromoIcon(
                                    id = image.id,
                                    image = image.productLabelImage.toString()
                                )
                            }
                        ProductLabelType.CoolbluesChoice -> NewIcon
                        ProductLabelType.CoolbluesGreenChoice -> BestsellerIcon
                        ProductLabelType.ManufacturerIcon, ProductLabelType.UNKNOWN__ -> null
                    }
                },
                primaryPromoIcon = it.primaryPromoIcon?.onSearchLegacyPromoIcon?.let { icon ->
                    when (icon.type) {
                        // Text icons need non-blank text, while Offer icons below accept any
                        // non-null text, blank included.
                        SearchPromoIconType.Text -> icon.text.takeIf { txt -> txt?.isNotBlank() == true }
                            ?.let { txt -> TextPromoIcon(text = txt) }
                        SearchPromoIconType.Offer -> icon.text?.let { txt ->
                            TextPromoIcon(text = txt)
                        }
                        SearchPromoIconType.CoolbluesChoice -> NewIcon
                        SearchPromoIconType.CoolbluesGreenChoice -> BestsellerIcon
                        // BlackFriday is handled for the primary icon only; in the secondary
                        // mapping it falls into else and gives null.
                        SearchPromoIconType.BlackFriday -> ClearanceIcon
                        else -> null
                    }
                },
                secondaryPromoIcon = it.secondaryPromoIcon?.onSearchLegacyPromoIcon?.let { icon ->
                    when (icon.type) {
                        SearchPromoIconType.Text -> icon.text.takeIf { txt -> txt?.isNotBlank() == true }
                            ?.let { txt -> TextPromoIcon(text = txt) }
                        SearchPromoIconType.Offer -> icon.text?.let { txt -> TextPromoIcon(text = txt) }
                        SearchPromoIconType.CoolbluesChoice -> NewIcon
                        SearchPromoIconType.CoolbluesGreenChoice -> BestsellerIcon
                        else -> null
                    }
                },
                listPriceInclVat = it.listPrice?.let { price ->
                    price.includingVat.toBigDecimal()
                },
                isDeliveredFree = it.deliveryProposition?.let { prop ->
                    prop.onDeliveryProposition?.hasFreeShipment
                },
                subscriptionPrice = it.subscription?.installmentAmount?.let { price ->
                    price.toDouble().toBigDecimal()
                },
                expectedReleaseDate = it.expectedReleaseDate?.toLocalDate(),
                hasUsbCChargerIncluded = it.hasUsbCChargerIncluded,
                personalDiscount = PersonalDiscountMapper.toPersonalDiscount(
                    it.searchProductPersonalDiscount.product?.personalPrice?.personalDiscountFragment
                ),
                brandName = product?.brand?.name,
                promotionalContent = product?.promotionalContent?.let { promotionalContent ->
                    options.map(promotionalContent.promotionalContent)
                },
                coolbluesChoice = product?.coolbluesChoice?.content?.let {
                    // Here it is the choice content; content without a type produces no
                    // CoolbluesChoice, even when a title and explanation are present.
                    it.type?.let { contentType ->
                        CoolbluesChoice(
                            title = it.title,
                            description = it.explanation,
                            caption = it.explanationBullets,
                            specialistImageUrl = it.specialist?.image?.image?.uri,
                            choiceType = when (contentType) {
                                CoolbluesChoiceContentType2.Green -> CoolbluesChoice.CoolbluesChoiceType.GREEN
                                // Unknown content types fall back to DEFAULT instead of dropping
                                // the choice.
                                CoolbluesChoiceContentType2.Normal, CoolbluesChoiceContentType2.UNKNOWN__ -> CoolbluesChoice.CoolbluesChoiceType.DEFAULT
                            }
                        )
                    }
                }
            )
        }
    }
}
