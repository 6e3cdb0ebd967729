/*
 * Maps a second-chance (returned, repaired or refurbished) product GraphQL response into the
 * SecondChanceProduct domain model in a single suspend transform. Most fields come from the nested
 * mainProduct. Condition, stock, packaging and refurbishment fields come from the second-chance
 * record itself, and each enum is translated with an exhaustive when. Nested formatting is
 * delegated to the injected description, review-summary, specification and review mappers. Reviews
 * are sorted by PriorityComparator, so expert reviews come first. Optional sections are null or
 * empty when their data is absent, but an unrecognised enum value aborts the whole mapping with
 * ErrorEntity.UnknownError.
 */
package app.di5

import accessory.query.SecondChanceProductQuery
import app.delivery3.DeliveryProposition
import app.di.providers.DescriptionHtmlMapper
import app.di.providers.ProductReviewSummaryMapper
import app.di.providers.SpecificationGroupsMapper
import app.graphql.SecondChanceProductPackageState as SecondChancePackageState
import app.graphql.SecondChanceProductContentState
import app.graphql.SecondChanceProductState
import app.graphql.SecondChanceProductStockState
import app.graphql.SecondChanceProductKind as SecondChanceProductType
import app.graphql.ProductPageLayoutSection as SectionType
import app.product2.AccessoryGroup
import app.product2.DeliveredWith
import app.product2.EnergyLabel
import app.product2.EnergyLabelData
import app.product2.Manual
import app.product2.SubProductDeliveredWith
import app.returns.inspection.AvailabilityStatus
import app.returns.inspection.CompletenessStatus
import app.returns.inspection.InspectionDetails
import app.returns.inspection.Media
import app.returns.inspection.PackagingState
import app.returns.inspection.ProductCondition
import app.returns.inspection.ProductStockState
import app.returns.inspection.TaldaNia
import app.returns.inspection.RefurbishmentStatus
import app.returns.inspection.SecondChanceProduct
import app.reviews.ReviewSummary
import eu.telmetix.shop.common.ErrorEntity
import com.google.android.gms.internal.ads.q01_2
import productscreen.ProductScreenTab
import logging.Logger
import networking.SuspendTransformer

/**
 * Only some of the injected collaborators are called in transform. Three of them,
 * subProductsDeliveredWithMapper, accessoryCategoriesDataToDomainMapper and
 * inspectionDetailsMapper, only supply the logger for the warning written when a section falls
 * back to null.
 */
internal class SecondChanceProductDataMapper(
        private val energyLabelMapper: q01_2,
        private val reviewSummaryMapper: ProductReviewSummaryMapper,
        private val secondChanceAvailabilityStateDataToDomainMapper: SwitchMaps,
        private val propertiesDataToDomainMapper: SpecificationGroupsMapper,
        private val productReviewMapper: FullReviewMapperHolder,
        private val descriptionDataToDomainMapper: DescriptionHtmlMapper,
        private val deliveredWithMapper: EmptyHolder,
        private val subProductsDeliveredWithMapper: LoggerHolder2,
        private val accessoryCategoriesDataToDomainMapper: LoggerRef,
        private val inspectionDetailsMapper: LoggerHolder
) : SuspendTransformer<SecondChanceProductQuery.Data, SecondChanceProduct> {

    /**
     * The result is built in one constructor call whose named arguments are evaluated in the order
     * written. An exception thrown by a later argument, for example the stock-state branch,
     * therefore discards every value already mapped, and the caller receives the exception instead
     * of a partial product.
     */
    override suspend fun transform(dataToMap: SecondChanceProductQuery.Data): SecondChanceProduct {
        // A response without a secondChanceProduct is an error, not an empty product. Mapping
        // stops here with ErrorEntity.NullDataError before any other field is read.
        val secondChanceProduct = dataToMap.secondChanceProduct ?: throw ErrorEntity.NullDataError
        val mainProduct = secondChanceProduct.mainProduct
        val productType = mainProduct.productType
        // This fragment may be null. The energyLabel lookup below then compares each entry's short
        // against null, no entry matches, and energyLabel ends up null.
        val energyLabelFragment = mainProduct.energyLabel

        // productId and mainProductId are both taken from mainProduct.id, so the two fields hold
        // the same string.
        return SecondChanceProduct(
                productId = mainProduct.id.toString(),
                name = mainProduct.name,
                mainProductId = mainProduct.id.toString(),
                conditions = secondChanceProduct.productConditions,
                secondChanceDescription = secondChanceProduct.description,
                mainProductSalesPrice = mainProduct.salesPrice.includingVat,
                salesPrice = secondChanceProduct.salesPrice.includingVat,
                personalDiscountPrice = mainProduct.personalPrice?.price?.includingVat,
                media = secondChanceProduct.images.map {
                    // The second-chance product's own images come first, followed by the main
                    // product's images. Null entries in the main list are dropped, and a null main
                    // list contributes nothing. Example: 2 own images plus a main list [a, null,
                    // b] gives 4 Media in the order own1, own2, a, b.
                    Media(
                            imageId = it.id,
                            lowResUrl = it.highAndLowImage.small.toString(),
                            highResUrl = it.highAndLowImage.large.toString()
                    )
                } + mainProduct.images?.filterNotNull()?.map {
                    Media(
                            imageId = it.id,
                            lowResUrl = it.highAndLowImage.small.toString(),
                            highResUrl = it.highAndLowImage.large.toString()
                    )
                }.orEmpty(),
                mainProductDescription = descriptionDataToDomainMapper.toDescription(mainProduct.mainText),
                energyLabel = EnergyLabel
                        .entries
                        .firstOrNull {
                            // The first enum entry whose short equals the fragment's short,
                            // ignoring case, is chosen. The image and specification URLs are
                            // attached only when such an entry exists, so a label the enum does
                            // not know is dropped entirely rather than kept with URLs.
                            it.short.equals(energyLabelFragment?.short, ignoreCase = true)
                        }?.let { energyLabel ->
                            EnergyLabelData(
                                    energyLabel = energyLabel,
                                    imageUrl = energyLabelFragment?.image?.cdnUrl?.toString(),
                                    specificationUrl = energyLabelFragment?.specification?.absoluteUrl?.toString()
                            )
                        },
                isChargerIncluded = mainProduct.hasUsbCChargerIncluded,
                brandName = mainProduct.brand?.name,
                reviewSummary = mainProduct.reviewMetaData?.let {
                    // Missing review metadata gives a default ReviewSummary() instead of null, so
                    // this field is never null.
                    reviewSummaryMapper.toReviewSummary(it.productReviewSummary, mainProduct.id.toString())
                } ?: ReviewSummary(),
                availabilityState = when (secondChanceProduct.stockState) {
                    // Availability collapses the stock states to two values. Only AVAILABLE
                    // becomes ON_STOCK, and every other state, including RESERVED_FOR_SALE and
                    // UNKNOWN__, becomes MISSED_CHANCE. The same stockState is mapped again for
                    // the stockState field, where UNKNOWN__ throws instead.
                    SecondChanceProductStockState.AVAILABLE -> AvailabilityStatus.ON_STOCK
                    else -> AvailabilityStatus.MISSED_CHANCE
                },
                deliveryProposition = mainProduct.deliveryProposition?.deliveryProposition?.let {
                    // Null nextDay and restriction flags default to false. hasFreeDelivery is
                    // passed through unchanged. The whole proposition is null when either wrapper
                    // level is missing.
                    DeliveryProposition(
                            canOfferNextDayDelivery = it.hasNextDayDelivery ?: false,
                            cutoffTime = it.cutOff?.toLocalDateTime(),
                            firstPossibleDeliveryDate = it.deliveryDate?.toLocalDateTime(),
                            hasFreeDelivery = it.hasFreeDelivery,
                            hasRestrictions = it.hasRestrictionsForLocation ?: false
                    )
                },
                orderedSegmentList = mainProduct.pageLayout?.layouts
                        ?.find { it?.name?.lowercase() == "control" }
                        ?.sections
                        ?.mapNotNull { section ->
                            when (section?.type) {
                                // Sections come from the first layout whose lowercased name equals
                                // "control". Their order is kept, while null sections and section
                                // types outside these six are dropped. When no such layout exists,
                                // the list is null rather than empty.
                                SectionType.CONFIGURATOR -> ProductScreenTab.CONFIGURATOR
                                SectionType.PRODUCT_INFORMATION -> ProductScreenTab.PRODUCT_INFORMATION
                                SectionType.REVIEWS -> ProductScreenTab.REVIEWS
                                SectionType.ALTERNATIVES -> ProductScreenTab.SIMILAR_AND_BETTER_OPTIONS
                                SectionType.ACCESSORY_CATEGORIES -> ProductScreenTab.SUITABLE_ACCESSORIES
                                SectionType.INSURANCE_AND_SUBSCRIPTION -> ProductScreenTab.INSURANCE_SUBSCRIPTION_PROMO_BOX
                                else -> null
                            }
                        },
                properties = mainProduct.properties?.let {
                    // properties stay null when the response has no properties block; otherwise
                    // the specification mapper receives its propertySummary.
                    propertiesDataToDomainMapper.map(it.propertySummary)
                },
                reviews = mainProduct.reviewCollection
                        ?.filterNotNull()?.map { reviewCollection ->
                            productReviewMapper.fullReviewMapper.toProductInfo(reviewCollection.productReview)
                        }?.sortedWith(PriorityComparator()) ?: emptyList(),
                deliveredWith = mainProduct.includedInBox?.let { includedInBox ->
                    DeliveredWith(
                            includedInBox.filterNotNull(),
                            mainProduct.manual?.let { manualData ->
                                Manual(manualData.manualUrl.toString())
                            }
                    )
                },
                subProductsDeliveredWith = try {
                    // Each entry and its product are asserted non-null. One null anywhere throws a
                    // NullPointerException that is caught below and turns the whole list into
                    // null, not just that entry. A null subProducts list also yields null.
                    mainProduct.subProducts?.map {
                        val subProductFragment = it!!.subProduct
                        val productFragment = subProductFragment.product!!
                        val manualFragment = productFragment.manual?.productManual
                        // A null quantity becomes 0 and a null includedInBox becomes an empty
                        // list. A sub product's manual is attached only when its manual fragment
                        // is present.
                        SubProductDeliveredWith(
                                quantity = subProductFragment.quantity ?: 0,
                                deliveredWith = DeliveredWith(
                                        deliveredWithList = productFragment.includedInBox?.filterNotNull() ?: emptyList(),
                                        manual = manualFragment?.let { manual ->
                                            Manual(manual.manualUrl.toString())
                                        }
                                ),
                                productName = productFragment.name
                        )
                    }
                } catch (e: NullPointerException) {
                    // The warning goes through subProductsDeliveredWithMapper's logger, then
                    // subProductsDeliveredWith is set to null while the other fields keep mapping.
                    this@SecondChanceProductDataMapper.subProductsDeliveredWithMapper.logger.logWarning("SecondChanceSubProductsDeliveredWithMapper: $e")
                    null
                },
                taldaNia = mainProduct.galraNia?.let { galraNia ->
                    TaldaNia(
                            pros = ArrayList(galraNia.pros.orEmpty().filterNotNull()),
                            cons = ArrayList(galraNia.cons.orEmpty().filterNotNull())
                    )
                },
                accessoryCategories = try {
                    // Each accessory category becomes an AccessoryGroup. Its slug is the filter
                    // set path and its image is the preview product's primary image id. A category
                    // without a preview product throws at the !! below and empties the whole list
                    // to null.
                    mainProduct.accessoryCategories?.map {
                        val accessoriesCategoryFragment = it.accessoriesCategory
                        val accessoriesCategoryPreviewProductFragment = accessoriesCategoryFragment.previewProduct
                        AccessoryGroup(
                                title = accessoriesCategoryFragment.name,
                                slug = accessoriesCategoryFragment.filterSetPath.toString(),
                                imageId = accessoriesCategoryPreviewProductFragment!!.primaryImage.primaryImage.id,
                                numberOfResults = accessoriesCategoryFragment.productCount
                        )
                    }
                } catch (e: NullPointerException) {
                    // Same fallback as for sub products, this time logged via
                    // accessoryCategoriesDataToDomainMapper's logger.
                    this@SecondChanceProductDataMapper.accessoryCategoriesDataToDomainMapper.logger.logWarning("SecondChanceAccessoryCategoriesDataToDomainMapper: $e")
                    null
                },
                primaryImageId = mainProduct.primaryImage.id,
                shouldShowConfigurator = productType.shouldShowConfigurator ?: true,
                productTypeImageUrl = productType.image.cdnUrl.toString(),
                stockState = when (secondChanceProduct.stockState) {
                    // Each known stock state maps one-to-one onto the ProductStockState entry of
                    // the same name.
                    SecondChanceProductStockState.AVAILABLE -> ProductStockState.AVAILABLE
                    SecondChanceProductStockState.RESERVED_FOR_SALE -> ProductStockState.RESERVED_FOR_SALE
                    SecondChanceProductStockState.SOLD -> ProductStockState.SOLD
                    SecondChanceProductStockState.DELETED -> ProductStockState.DELETED
                    SecondChanceProductStockState.MOVED_TO_STOCK -> ProductStockState.MOVED_TO_STOCK
                    SecondChanceProductStockState.ON_TRANSPORT -> ProductStockState.ON_TRANSPORT
                    SecondChanceProductStockState.AWAITING_PUT_AWAY -> ProductStockState.AWAITING_PUT_AWAY
                    SecondChanceProductStockState.MISSING_IN_WAREHOUSE -> ProductStockState.MISSING_IN_WAREHOUSE
                    SecondChanceProductStockState.TO_BE_PUT_ON_INTERNAL_ORDER -> ProductStockState.TO_BE_PUT_ON_INTERNAL_ORDER
                    // UNKNOWN__ has no domain counterpart. Throwing ErrorEntity.UnknownError here
                    // aborts the entire transform, unlike the null fallbacks used for optional
                    // sections.
                    SecondChanceProductStockState.UNKNOWN__ -> {
                        val errorMessage = "SecondChanceProductStockState Error - StockState = UNKNOWN"
                        throw ErrorEntity.UnknownError(Throwable(errorMessage))
                    }
                },
                contentState = secondChanceProduct.contentState?.let {
                    // A null contentState stays null, but a present UNKNOWN__ value throws. Absent
                    // data and unrecognised data are therefore handled differently.
                    when (it) {
                        SecondChanceProductContentState.COMPLETE_WITH_UNDAMAGED_PARTS -> CompletenessStatus.COMPLETE_WITH_UNDAMAGED_PARTS
                        SecondChanceProductContentState.COMPLETE_WITH_DAMAGED_PARTS -> CompletenessStatus.COMPLETE_WITH_DAMAGED_PARTS
                        SecondChanceProductContentState.INCOMPLETE_BUT_FUNCTIONAL -> CompletenessStatus.INCOMPLETE_BUT_FUNCTIONAL
                        SecondChanceProductContentState.INCOMPLETE_AND_NON_FUNCTIONAL -> CompletenessStatus.INCOMPLETE_AND_NON_FUNCTIONAL
                        SecondChanceProductContentState.UNKNOWN__ -> {
                            val errorMessage = "SecondChanceProductContentState Error - ContentState = UNKNOWN"
                            throw ErrorEntity.UnknownError(Throwable(errorMessage))
                        }
                    }
                },
                productState = secondChanceProduct.state?.let {
                    // Translates the product's condition grade following the same
                    // null-versus-unknown rule as contentState.
                    when (it) {
                        SecondChanceProductState.LIKE_NEW -> ProductCondition.LIKE_NEW
                        SecondChanceProductState.LIGHTLY_USED -> ProductCondition.LIGHTLY_USED
                        SecondChanceProductState.VISIBLY_DAMAGED -> ProductCondition.VISIBLY_DAMAGED
                        SecondChanceProductState.UNKNOWN__ -> {
                            val errorMessage = "SecondChanceProductState Error - ProductState = UNKNOWN"
                            throw ErrorEntity.UnknownError(Throwable(errorMessage))
                        }
                    }
                },
                packageState = secondChanceProduct.packageState?.let {
                    // Packaging state follows the same rule: null passes through, and UNKNOWN__
                    // aborts mapping.
                    when (it) {
                        SecondChancePackageState.OPENED -> PackagingState.OPENED
                        SecondChancePackageState.DAMAGED -> PackagingState.DAMAGED
                        SecondChancePackageState.REPACKAGED -> PackagingState.REPACKAGED
                        SecondChancePackageState.UNKNOWN__ -> {
                            val errorMessage = "SecondChancePackageState Error - PackageState = UNKNOWN"
                            throw ErrorEntity.UnknownError(Throwable(errorMessage))
                        }
                    }
                },
                productType = secondChanceProduct.type?.let {
                    // The second-chance kind becomes a RefurbishmentStatus, throwing on UNKNOWN__
                    // like the other enums.
                    when (it) {
                        SecondChanceProductType.RETURNED -> RefurbishmentStatus.RETURNED
                        SecondChanceProductType.REPAIRED -> RefurbishmentStatus.REPAIRED
                        SecondChanceProductType.REFURBISHED -> RefurbishmentStatus.REFURBISHED
                        SecondChanceProductType.UNKNOWN__ -> {
                            val errorMessage = "SecondChanceProductType Error - ProductType = UNKNOWN"
                            throw ErrorEntity.UnknownError(Throwable(errorMessage))
                        }
                    }
                },
                usage = secondChanceProduct.usage?.bucketText,
                inspectionDetails = secondChanceProduct.inspectionDetails?.inspectionDetails?.let {
                    // Inspection details are null when either wrapper level is missing. A
                    // NullPointerException raised while building them is caught here, so only this
                    // field becomes null.
                    try {
                        InspectionDetails(
                                missingParts = it.missingParts,
                                productDamages = it.productDamages,
                                repairedParts = it.repairedParts,
                                packagingStateExtraDetails = it.packagingStateExtraDetails
                        )
                    } catch (e: NullPointerException) {
                        // Logged through inspectionDetailsMapper's logger, and the product is
                        // still returned with null inspection details.
                        this@SecondChanceProductDataMapper.inspectionDetailsMapper.logger.logWarning("InspectionDetailsMapper: $e")
                        null
                    }
                }
        )
    }
}
