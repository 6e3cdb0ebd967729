/*
 * Builds the selection tree for a product-detail GraphQL query as nested lists of FieldSelection
 * and InlineFragment objects. Small leaf lists near the top are passed by reference through the
 * selections parameter into larger lists. They all feed productDetailFields, which
 * collectionByProductIdFields places under the product root field next to collectionByProductId.
 * Lists that start with __typename pair it with one inline fragment whose fields come from a
 * selection object defined elsewhere. Arguments are bound to operation variables by name, so the
 * operation using these lists must declare postalCode, userDeviceProductId, pageLayoutInput,
 * sessionId, id and productIdAsInt.
 */
package app.graphql2

import app.analytics.core.Argument
import app.analytics.core.ArgumentValue
import app.analytics.core.Directive
import app.analytics.core.FieldSelection
import app.analytics.core.InlineFragment
import app.analytics.core.Selection2
import app.analytics.core.TypeHelper
import app.analytics.core.VariableRef
import app.fragments.DeliveryInfoSelections
import app.fragments.PromoContentSelections
import app.functional.Lists
import app.graphql.AccessoryCategoryType
import app.graphql.AlternativeProductConstants
import app.graphql.AugmentedRealityOperations
import app.graphql.AvailabilityState2
import app.graphql.AvailableForPickupDefinition
import app.graphql.BooleanScalarType
import app.graphql.BrandDefinition
import app.graphql.CollectionOperation
import app.graphql.ProductChoiceContentType
import app.graphql.ProductChoiceContentType2
import app.graphql.ProductChoiceSpecialistTypes
import app.graphql.ProductChoiceType
import app.graphql.DateScalarType
import app.graphql.DeliveryPropositionType
import app.graphql.EnergyLabelConstants
import app.graphql.EnergyLabelSpecificationConstants
import app.graphql.FloatScalarType
import app.graphql.IdScalarTypes
import app.graphql.ImageParameterKeys
import app.graphql.InsuranceDefinition
import app.graphql.IntScalarTypes
import app.graphql.ListPriceKey
import app.graphql.NavigationType
import app.graphql.PersonalPriceType
import app.graphql.ProductAccessoryCompatibility
import app.graphql.VelraVoQuotePackageDefinition
import app.graphql.ProductManualKey
import app.graphql.ProductNavigationNodeType
import app.graphql.ProductNoticeKey
import app.graphql.ProductPageLayoutKey
import app.graphql.ProductPageLayoutSection
import app.graphql.ProductPageLayoutSectionKey
import app.graphql.ProductPageLayoutVariationType
import app.graphql.ProductPlusPromotionTypes
import app.graphql.ProductQueryKeys
import app.graphql.ProductSubscriptionConstants
import app.graphql.ProductTypeConstants
import app.graphql.PromotionalContentKey
import app.graphql.GalraNiaConstants
import app.graphql.PropertiesType
import app.graphql.QueryParameterKeys
import app.graphql.ReviewDefinition
import app.graphql.ReviewMetaDataKey
import app.graphql.SalesPriceKey
import app.graphql.ScreenDiagonalKey
import app.graphql.SecondChanceProductMetadataType
import app.graphql.StoreStockKey
import app.graphql.StringScalarTypes
import app.graphql.SubProductKey
import app.graphql.UriType
import app.graphql.YoutubeVideoType
import app.graphql.fragments.CdnUrlDefaultSelections
import app.graphql.fragments.PriceSelections
import app.graphql.fragments.ProductSelections
import app.graphql.fragments.ProductSelections2
import app.graphql.fragments.PropertySummarySelections
import app.graphql.fragments.RatingSummarySelections
import app.graphql.fragments.ReviewSelections
import app.graphql.fragments.SubscriptionSelections
import app.handlers.TextUtils2
import by0.InsuranceQuotePackageSelections
import e40.CollectionSelections
import jp.ArgumentFactory
import zl0.InsuranceSelections

/** FieldSelection lists for the product detail query and its nested selections. */
object ProductFieldSets {

    /**
     * Selected under primaryImage, where only the image id is requested. The images list, by
     * contrast, also asks for two cdnUrl renditions.
     */
    val primaryImageFields: List<Selection2> = Lists.of(
        FieldSelection("id", TypeHelper.nonNull(StringScalarTypes.type)),
    )

    /**
     * cdnUrl is selected twice with different size arguments, so each copy carries its own
     * response name, 'thumbnail' or 'full'. GraphQL cannot merge two same-named fields with
     * differing arguments at one level. Height is passed before width: the thumbnail is height 500
     * by width 200, and the full image is height 768 by width 1024.
     */
    val imageFields: List<Selection2> = Lists.ofArray(
        FieldSelection("id", TypeHelper.nonNull(StringScalarTypes.type)),
        FieldSelection("cdnUrl", TypeHelper.nonNull(UriType.key), "thumbnail",
            argumentProvider =
                Lists.ofArray(Argument(ImageParameterKeys.heightKey, ArgumentValue.GraphQLOptionalInputValue(500)), Argument(ImageParameterKeys.widthKey, ArgumentValue.GraphQLOptionalInputValue(200)))),
        FieldSelection("cdnUrl", TypeHelper.nonNull(UriType.key), "full",
            argumentProvider =
                Lists.ofArray(Argument(ImageParameterKeys.heightKey, ArgumentValue.GraphQLOptionalInputValue(768)), Argument(ImageParameterKeys.widthKey, ArgumentValue.GraphQLOptionalInputValue(1024)))),
    )

    /**
     * Same id and 500 by 200 cdnUrl as the thumbnail inside imageFields, but with no response
     * alias, so the result key stays cdnUrl. youtubeVideoFields nests it under its 'thumbnail'
     * image.
     */
    val thumbnailFields: List<Selection2> = Lists.ofArray(
        FieldSelection("id", TypeHelper.nonNull(StringScalarTypes.type)),
        FieldSelection("cdnUrl", TypeHelper.nonNull(UriType.key),
            argumentProvider =
                Lists.ofArray(Argument(ImageParameterKeys.heightKey, ArgumentValue.GraphQLOptionalInputValue(500)), Argument(ImageParameterKeys.widthKey, ArgumentValue.GraphQLOptionalInputValue(200)))),
    )

    /**
     * The height 768 by width 1024 counterpart used under the video's 'full' image. It is a
     * separate list, so its sizes can change without touching the 'full' entry in imageFields.
     */
    val fullImageFields: List<Selection2> = Lists.ofArray(
        FieldSelection("id", TypeHelper.nonNull(StringScalarTypes.type)),
        FieldSelection("cdnUrl", TypeHelper.nonNull(UriType.key),
            argumentProvider =
                Lists.ofArray(Argument(ImageParameterKeys.heightKey, ArgumentValue.GraphQLOptionalInputValue(768)), Argument(ImageParameterKeys.widthKey, ArgumentValue.GraphQLOptionalInputValue(1024)))),
    )

    /**
     * image is requested twice under the aliases thumbnail and full, each with its own sized list,
     * so one video yields two image objects in the response. The video id here is not wrapped in
     * nonNull, unlike the image ids.
     */
    val youtubeVideoFields: List<Selection2> = Lists.ofArray(
        FieldSelection("id", StringScalarTypes.type),
        FieldSelection("image", ImageParameterKeys.imageKey, "thumbnail",
                selections = thumbnailFields),
        FieldSelection("image", ImageParameterKeys.imageKey, "full",
                selections = fullImageFields),
    )

    /**
     * Only the VAT-inclusive amount. listPriceFields and includingVatPriceFields have the same
     * content but are distinct lists, so editing one leaves the others unchanged.
     */
    val salesPriceFields: List<Selection2> = Lists.of(
        FieldSelection("includingVat", TypeHelper.nonNull(FloatScalarType.type)),
    )

    /**
     * Used for listPrice. In productDetailFields that field's type is not wrapped in nonNull,
     * whereas salesPrice's type is.
     */
    val listPriceFields: List<Selection2> = Lists.of(
        FieldSelection("includingVat", TypeHelper.nonNull(FloatScalarType.type)),
    )

    /**
     * Product type icon requested at height 80 by width 80. Unlike the other image lists, cdnUrl
     * is listed before id here.
     */
    val productTypeImageFields: List<Selection2> = Lists.ofArray(
        FieldSelection("cdnUrl", TypeHelper.nonNull(UriType.key),
            argumentProvider =
                Lists.ofArray(Argument(ImageParameterKeys.heightKey, ArgumentValue.GraphQLOptionalInputValue(80)), Argument(ImageParameterKeys.widthKey, ArgumentValue.GraphQLOptionalInputValue(80)))),
        FieldSelection("id", TypeHelper.nonNull(StringScalarTypes.type)),
    )

    /**
     * The nested image uses the 80 by 80 list above. Both name fields are wrapped in nonNull,
     * while productTypeId is not.
     */
    val productTypeFields: List<Selection2> = Lists.ofArray(
        FieldSelection("productTypeId", IdScalarTypes.type),
        FieldSelection("image", TypeHelper.nonNull(ImageParameterKeys.imageKey),
                selections = productTypeImageFields),
        FieldSelection("singularName", TypeHelper.nonNull(StringScalarTypes.type)),
        FieldSelection("pluralName", TypeHelper.nonNull(StringScalarTypes.type)),
    )

    /**
     * The inline fragment's DeliveryInfoSelections fields apply only when the returned object's
     * type matches DeliveryProposition, and __typename reports which type came back. The
     * postalCode argument sits on the parent field in productDetailFields, not here.
     */
    val deliveryPropositionFields: List<Selection2> = Lists.ofArray<Selection2>(
        FieldSelection("__typename", TypeHelper.nonNull(StringScalarTypes.type)),
        InlineFragment(typeCondition = "DeliveryProposition", possibleTypeNames =
                Lists.of("DeliveryProposition"),
            selections =
                DeliveryInfoSelections.selections),
    )

    /**
     * Energy label image requested at height 600 by width 300.
     */
    val imageRefFields: List<Selection2> = Lists.of(
        FieldSelection("cdnUrl", TypeHelper.nonNull(UriType.key),
            argumentProvider =
                Lists.ofArray(Argument(ImageParameterKeys.heightKey, ArgumentValue.GraphQLOptionalInputValue(600)), Argument(ImageParameterKeys.widthKey, ArgumentValue.GraphQLOptionalInputValue(300)))),
    )

    /**
     * Only the specification's absoluteUrl is requested, and its type is not wrapped in nonNull.
     */
    val specificationFields: List<Selection2> = Lists.of(
        FieldSelection("absoluteUrl", UriType.key),
    )

    /**
     * Combines the short text, the 600 by 300 image from imageRefFields and the specification URL.
     * None of the three field types is wrapped in nonNull.
     */
    val energyLabelFields: List<Selection2> = Lists.ofArray(
        FieldSelection("short", StringScalarTypes.type),
        FieldSelection("image", ImageParameterKeys.imageKey,
                selections = imageRefFields),
        FieldSelection("specification", EnergyLabelSpecificationConstants.key,
                selections = specificationFields),
    )

    /**
     * id is selected outside the fragment, so it is requested on the parent type for every result.
     * The Image fragment takes CdnUrlDefaultSelections and passes no explicit height or width
     * arguments.
     */
    val mainImageFields: List<Selection2> = Lists.ofArray<Selection2>(
        FieldSelection("__typename", TypeHelper.nonNull(StringScalarTypes.type)),
        FieldSelection("id", TypeHelper.nonNull(StringScalarTypes.type)),
        InlineFragment(typeCondition = "Image", possibleTypeNames =
                Lists.of("Image"),
            selections =
                CdnUrlDefaultSelections.cdnUrlDefaultSelections),
    )

    /**
     * name, productCount and filterSetPath are all wrapped in nonNull. The image goes through
     * mainImageFields, so it also gets __typename and id.
     */
    val accessoryCategoryFields: List<Selection2> = Lists.ofArray(
        FieldSelection("name", TypeHelper.nonNull(StringScalarTypes.type)),
        FieldSelection("productCount", TypeHelper.nonNull(IntScalarTypes.type)),
        FieldSelection("filterSetPath", TypeHelper.nonNull(UriType.key)),
        FieldSelection("image", TypeHelper.nonNull(ImageParameterKeys.imageKey),
                selections = mainImageFields),
    )

    /**
     * The diagonal is given both in cm and in inches as floats, and neither is wrapped in nonNull.
     */
    val screenDiagonalFields: List<Selection2> = Lists.ofArray(
        FieldSelection("cm", FloatScalarType.type),
        FieldSelection("inches", FloatScalarType.type),
    )

    /**
     * augmentedReality asks only for the screen diagonal, with the sizes taken from
     * screenDiagonalFields.
     */
    val augmentedRealityFields: List<Selection2> = Lists.of(
        FieldSelection("screenDiagonal", ScreenDiagonalKey.key,
                selections = screenDiagonalFields),
    )

    /**
     * Same shape as mainImageFields but without id; it serves the specialist image inside
     * product-choice content.
     */
    val imageRefListFields: List<Selection2> = Lists.ofArray<Selection2>(
        FieldSelection("__typename", TypeHelper.nonNull(StringScalarTypes.type)),
        InlineFragment(typeCondition = "Image", possibleTypeNames =
                Lists.of("Image"),
            selections =
                CdnUrlDefaultSelections.cdnUrlDefaultSelections),
    )

    /**
     * specialist contributes only its image, which is resolved through the Image fragment in
     * imageRefListFields.
     */
    val specialistFields: List<Selection2> = Lists.of(
        FieldSelection("image", ImageParameterKeys.imageKey,
                selections = imageRefListFields),
    )

    /**
     * explanationBullets is list(nonNull(String)): the list as a whole may be absent, but its
     * entries are wrapped in nonNull. The specialist entry nests two more levels, specialist, then
     * image, then an Image fragment.
     */
    val contentFields: List<Selection2> = Lists.ofArray(
        FieldSelection("title", StringScalarTypes.type),
        FieldSelection("explanation", StringScalarTypes.type),
        FieldSelection("explanationBullets", TypeHelper.list(TypeHelper.nonNull(StringScalarTypes.type))),
        FieldSelection("type", ProductChoiceContentType2.type),
        FieldSelection("specialist", ProductChoiceSpecialistTypes.type,
                selections = specialistFields),
    )

    /**
     * The product choice field of productDetailFields requests only content, and every detail sits
     * in contentFields.
     */
    val productChoiceFields: List<Selection2> = Lists.of(
        FieldSelection("content", ProductChoiceContentType.typeDescriptor,
                selections = contentFields),
    )

    /**
     * The inner SubscriptionSelections.subscriptionFields belongs to that other object; it only
     * shares its member name with this list.
     */
    val subscriptionFields: List<Selection2> = Lists.ofArray<Selection2>(
        FieldSelection("__typename", TypeHelper.nonNull(StringScalarTypes.type)),
        InlineFragment(typeCondition = "ProductSubscription", possibleTypeNames =
                Lists.of("ProductSubscription"),
            selections =
                SubscriptionSelections.subscriptionFields),
    )

    /**
     * Price selection for second-chance metadata, with the same single includingVat field as
     * salesPriceFields.
     */
    val includingVatPriceFields: List<Selection2> = Lists.of(
        FieldSelection("includingVat", TypeHelper.nonNull(FloatScalarType.type)),
    )

    /**
     * Here salesPrice is typed with SalesPriceKey.key without nonNull, unlike the top-level
     * salesPrice in productDetailFields. The id is wrapped in nonNull.
     */
    val secondChanceFields: List<Selection2> = Lists.ofArray(
        FieldSelection("id", TypeHelper.nonNull(IdScalarTypes.type)),
        FieldSelection("salesPrice", SalesPriceKey.key,
                selections = includingVatPriceFields),
    )

    /**
     * The manual selection asks only for manualUrl, wrapped in nonNull.
     */
    val manualFields: List<Selection2> = Lists.of(
        FieldSelection("manualUrl", TypeHelper.nonNull(UriType.key)),
    )

    /**
     * In productDetailFields the subProducts type is nonNull(list(SubProductKey.key)): the list is
     * wrapped in nonNull but its elements are not. Each element is resolved through
     * ProductSelections2.productFields.
     */
    val subProductFields: List<Selection2> = Lists.ofArray<Selection2>(
        FieldSelection("__typename", TypeHelper.nonNull(StringScalarTypes.type)),
        InlineFragment(typeCondition = "SubProduct", possibleTypeNames =
                Lists.of("SubProduct"),
            selections =
                ProductSelections2.productFields),
    )

    /**
     * Review metadata is resolved through RatingSummarySelections when the object is a
     * ReviewMetaData.
     */
    val reviewMetaDataFields: List<Selection2> = Lists.ofArray<Selection2>(
        FieldSelection("__typename", TypeHelper.nonNull(StringScalarTypes.type)),
        InlineFragment(typeCondition = "ReviewMetaData", possibleTypeNames =
                Lists.of("ReviewMetaData"),
            selections =
                RatingSummarySelections.selections),
    )

    /**
     * Applied to every entry of reviewCollection; the Review fragment supplies
     * ReviewSelections.selections.
     */
    val reviewCollectionFields: List<Selection2> = Lists.ofArray<Selection2>(
        FieldSelection("__typename", TypeHelper.nonNull(StringScalarTypes.type)),
        InlineFragment(typeCondition = "Review", possibleTypeNames =
                Lists.of("Review"),
            selections =
                ReviewSelections.selections),
    )

    /**
     * Both fields are wrapped in nonNull. stockLocationId also appears in
     * availableForPickupFields, so each store list carries the location id.
     */
    val storeAvailabilityFields: List<Selection2> = Lists.ofArray(
        FieldSelection("availabilityState", TypeHelper.nonNull(AvailabilityState2.type)),
        FieldSelection("stockLocationId", TypeHelper.nonNull(IdScalarTypes.type)),
    )

    /**
     * Pickup entries give a stock location id and a boolean flag, both wrapped in nonNull.
     */
    val availableForPickupFields: List<Selection2> = Lists.ofArray(
        FieldSelection("stockLocationId", TypeHelper.nonNull(IdScalarTypes.type)),
        FieldSelection("isAvailableForPickup", TypeHelper.nonNull(BooleanScalarType.type)),
    )

    /**
     * text is wrapped in nonNull, while linkTitle and link are not, so a notice can come back
     * without a link.
     */
    val noticeFields: List<Selection2> = Lists.ofArray(
        FieldSelection("text", TypeHelper.nonNull(StringScalarTypes.type)),
        FieldSelection("linkTitle", StringScalarTypes.type),
        FieldSelection("link", UriType.key),
    )

    /**
     * ProductSelections here is the imported app.graphql.fragments object. The parent alternatives
     * type is list(nonNull(...)): the list may be absent, but its elements are wrapped in nonNull.
     */
    val alternativeProductFields: List<Selection2> = Lists.ofArray<Selection2>(
        FieldSelection("__typename", TypeHelper.nonNull(StringScalarTypes.type)),
        InlineFragment(typeCondition = "AlternativeProduct", possibleTypeNames =
                Lists.of("AlternativeProduct"),
            selections =
                ProductSelections.distinctPropertiesSelections),
    )

    /**
     * properties is resolved through PropertySummarySelections inside a Properties fragment.
     */
    val propertiesFields: List<Selection2> = Lists.ofArray<Selection2>(
        FieldSelection("__typename", TypeHelper.nonNull(StringScalarTypes.type)),
        InlineFragment(typeCondition = "Properties", possibleTypeNames =
                Lists.of("Properties"),
            selections =
                PropertySummarySelections.selections),
    )

    /**
     * pros and cons are list(String), with neither the lists nor their entries wrapped in nonNull.
     */
    val galraNiaFields: List<Selection2> = Lists.ofArray(
        FieldSelection("pros", TypeHelper.list(StringScalarTypes.type)),
        FieldSelection("cons", TypeHelper.list(StringScalarTypes.type)),
    )

    /**
     * personalPrice takes PriceSelections.priceSelections inside a PersonalPrice fragment.
     */
    val personalPriceFields: List<Selection2> = Lists.ofArray<Selection2>(
        FieldSelection("__typename", TypeHelper.nonNull(StringScalarTypes.type)),
        InlineFragment(typeCondition = "PersonalPrice", possibleTypeNames =
                Lists.of("PersonalPrice"),
            selections =
                PriceSelections.priceSelections),
    )

    /**
     * Each layout section contributes only its type.
     */
    val sectionFields: List<Selection2> = Lists.of(
        FieldSelection("type", ProductPageLayoutSection.type),
    )

    /**
     * A layout variation's name plus its sections, each selected through sectionFields.
     */
    val layoutSectionFields: List<Selection2> = Lists.ofArray(
        FieldSelection("name", StringScalarTypes.type),
        FieldSelection("sections", TypeHelper.list(ProductPageLayoutSectionKey.key),
                selections = sectionFields),
    )

    /**
     * Together with the two lists above this forms three levels: pageLayout, layouts, sections,
     * then type. The pageLayoutInput variable is bound on the parent pageLayout field.
     */
    val layoutsFields: List<Selection2> = Lists.of(
        FieldSelection("layouts", TypeHelper.list(ProductPageLayoutVariationType.typeDescriptor),
                selections = layoutSectionFields),
    )

    /**
     * The partnerInsurance selection. The sessionId argument is attached on the parent field in
     * productDetailFields, and the fragment's fields come from InsuranceQuotePackageSelections.
     */
    val insuranceQuotePackageFields: List<Selection2> = Lists.ofArray<Selection2>(
        FieldSelection("__typename", TypeHelper.nonNull(StringScalarTypes.type)),
        InlineFragment(typeCondition = "VelraVoQuotePackage",
            possibleTypeNames = Lists.of("VelraVoQuotePackage"), selections = InsuranceQuotePackageSelections.selections),
    )

    /**
     * insurance is resolved through InsuranceSelections inside an Insurance fragment.
     */
    val insuranceFields: List<Selection2> = Lists.ofArray<Selection2>(
        FieldSelection("__typename", TypeHelper.nonNull(StringScalarTypes.type)),
        InlineFragment(typeCondition = "Insurance", possibleTypeNames =
                Lists.of("Insurance"),
            selections =
                InsuranceSelections.selections),
    )

    /**
     * The fully qualified name is required because the imported ProductSelections refers to
     * app.graphql.fragments. Dropping the qualifier would bind rootSelections lookup to that other
     * object.
     */
    val productPlusPromotionFields: List<Selection2> = Lists.ofArray<Selection2>(
        FieldSelection("__typename", TypeHelper.nonNull(StringScalarTypes.type)),
        InlineFragment(typeCondition = "ProductPlusPromotion", possibleTypeNames
                = Lists.of("ProductPlusPromotion"), selections =
                app.product.fragments.ProductSelections.rootSelections),
    )

    /**
     * The brand id is wrapped in nonNull; name is not.
     */
    val brandFields: List<Selection2> = Lists.ofArray(
        FieldSelection("id", TypeHelper.nonNull(IdScalarTypes.type)),
        FieldSelection("name", StringScalarTypes.type),
    )

    /**
     * promotionalContent is resolved through PromoContentSelections inside a PromotionalContent
     * fragment.
     */
    val promotionalContentFields: List<Selection2> = Lists.ofArray<Selection2>(
        FieldSelection("__typename", TypeHelper.nonNull(StringScalarTypes.type)),
        InlineFragment(typeCondition = "PromotionalContent", possibleTypeNames =
                Lists.of("PromotionalContent"),
            selections =
                PromoContentSelections.selections),
    )

    /**
     * title and url are wrapped in nonNull, while urlIndexable is a boolean that is not.
     */
    val breadcrumbFields: List<Selection2> = Lists.ofArray(
        FieldSelection("title", TypeHelper.nonNull(StringScalarTypes.type)),
        FieldSelection("url", TypeHelper.nonNull(StringScalarTypes.type)),
        FieldSelection("urlIndexable", BooleanScalarType.type),
    )

    /**
     * navigation requests only its breadcrumbs list, with each node resolved through
     * breadcrumbFields.
     */
    val navigationFields: List<Selection2> = Lists.of(
        FieldSelection("breadcrumbs", TypeHelper.list(ProductNavigationNodeType.productNavigationNode),
                selections = breadcrumbFields),
    )

    /**
     * Four fields bind arguments to operation variables: deliveryProposition (postalCode from
     * $postalCode), compatibilityAsAccessory (mainProductId from $userDeviceProductId), pageLayout
     * (dimensions from $pageLayoutInput) and partnerInsurance (sessionId from $sessionId).
     * compatibilityAsAccessory also carries the userDeviceProductIdIsPresent directive and has no
     * nested selections. Each nested list is declared above this one because the object's property
     * initializers run top to bottom.
     */
    val productDetailFields: List<Selection2> = Lists.ofArray(
        FieldSelection("id", TypeHelper.nonNull(IntScalarTypes.type)),
        FieldSelection("name", TypeHelper.nonNull(StringScalarTypes.type)),
        FieldSelection("mainText", StringScalarTypes.type),
        FieldSelection("primaryImage", TypeHelper.nonNull(ImageParameterKeys.imageKey),
                selections = primaryImageFields),
        FieldSelection("images", TypeHelper.list(ImageParameterKeys.imageKey),
                selections = imageFields),
        FieldSelection("youtubeVideos", TypeHelper.list(YoutubeVideoType.typeDescriptor),
                selections = youtubeVideoFields),
        FieldSelection("salesPrice", TypeHelper.nonNull(SalesPriceKey.key),
                selections = salesPriceFields),
        FieldSelection("listPrice", ListPriceKey.key,
                selections = listPriceFields),
        FieldSelection("productType", TypeHelper.nonNull(ProductTypeConstants.key),
                selections = productTypeFields),
        FieldSelection("deliveryProposition", DeliveryPropositionType.type,
                argumentProvider =
            ArgumentFactory.create(ProductQueryKeys.postalCode,
                    ArgumentValue.GraphQLOptionalInputValue(VariableRef("postalCode"))),
                selections = deliveryPropositionFields),
        FieldSelection("availabilityState", TypeHelper.nonNull(AvailabilityState2.type)),
        FieldSelection("energyLabel", EnergyLabelConstants.key,
                selections = energyLabelFields),
        FieldSelection("accessoryCategories", TextUtils2.transformBb(AccessoryCategoryType.type),
                selections = accessoryCategoryFields),
        FieldSelection("augmentedReality", AugmentedRealityOperations.augmentedReality,
                selections = augmentedRealityFields),
        FieldSelection("coolbluesChoice", ProductChoiceType.typeDescriptor,
                selections = productChoiceFields),
        FieldSelection("subscription", ProductSubscriptionConstants.key,
                selections = subscriptionFields),
        FieldSelection("secondChanceProductMetadata", SecondChanceProductMetadataType.secondChanceProductMetadata,
                selections = secondChanceFields),
        FieldSelection("includedInBox", TypeHelper.list(StringScalarTypes.type)),
        FieldSelection("manual", ProductManualKey.key,
                selections = manualFields),
        FieldSelection("subProducts", TypeHelper.nonNull(TypeHelper.list(SubProductKey.key)),
                selections = subProductFields),
        FieldSelection("reviewMetaData", ReviewMetaDataKey.key,
                selections = reviewMetaDataFields),
        FieldSelection("reviewCollection", TypeHelper.list(ReviewDefinition.definition),
                selections = reviewCollectionFields),
        FieldSelection("storeAvailabilities", TypeHelper.list(StoreStockKey.key),
                selections = storeAvailabilityFields),
        FieldSelection("availableForPickup", TypeHelper.list(AvailableForPickupDefinition.definition),
                selections = availableForPickupFields),
        FieldSelection("expectedReleaseDate", DateScalarType.scalarType),
        FieldSelection("notice", ProductNoticeKey.key,
                selections = noticeFields),
        FieldSelection("alternatives", TypeHelper.list(TypeHelper.nonNull(AlternativeProductConstants.key)),
                selections = alternativeProductFields),
        FieldSelection("properties", PropertiesType.properties,
                selections = propertiesFields),
        FieldSelection("galraNia", GalraNiaConstants.key,
                selections = galraNiaFields),
        FieldSelection("personalPrice", PersonalPriceType.personalPrice,
                selections = personalPriceFields),
        FieldSelection("compatibilityAsAccessory", ProductAccessoryCompatibility.type,
            directiveList = Lists.of(Directive("userDeviceProductIdIsPresent")),
            argumentProvider =
                ArgumentFactory.create(ProductQueryKeys.mainProductId,
                    ArgumentValue.GraphQLOptionalInputValue(VariableRef("userDeviceProductId")))),
        FieldSelection("hasUsbCChargerIncluded", BooleanScalarType.type),
        FieldSelection("pageLayout", ProductPageLayoutKey.key,
            argumentProvider =
                ArgumentFactory.create(ProductQueryKeys.dimensions,
                    ArgumentValue.GraphQLOptionalInputValue(VariableRef("pageLayoutInput"))),
                selections = layoutsFields),
        FieldSelection("partnerInsurance", VelraVoQuotePackageDefinition.definition,
            argumentProvider =
                ArgumentFactory.create(ProductQueryKeys.sessionId,
                    ArgumentValue.GraphQLOptionalInputValue(VariableRef("sessionId"))),
                selections = insuranceQuotePackageFields),
        FieldSelection("insurance", InsuranceDefinition.definition,
                selections = insuranceFields),
        FieldSelection("productPlusPromotions", TypeHelper.list(ProductPlusPromotionTypes.type),
                selections = productPlusPromotionFields),
        FieldSelection("brand", BrandDefinition.definition,
                selections = brandFields),
        FieldSelection("promotionalContent", PromotionalContentKey.key,
                selections = promotionalContentFields),
        FieldSelection("navigation", NavigationType.type,
                selections = navigationFields),
        FieldSelection("highlights", TypeHelper.list(StringScalarTypes.type)),
    )

    /**
     * The collection's fields come from CollectionSelections and apply when the returned object is
     * a Collection.
     */
    val collectionFields: List<Selection2> = Lists.ofArray<Selection2>(
        FieldSelection("__typename", TypeHelper.nonNull(StringScalarTypes.type)),
        InlineFragment(typeCondition = "Collection", possibleTypeNames =
                Lists.of("Collection"),
            selections =
                CollectionSelections.selections),
    )

    /**
     * The root level of the query. product receives $id under the QueryParameterKeys.idKey3
     * argument and expands into productDetailFields. collectionByProductId receives the separate
     * variable $productIdAsInt, so the operation has to supply both variables.
     */
    val collectionByProductIdFields: List<Selection2> = Lists.ofArray(
        FieldSelection("product", ProductQueryKeys.productKey,
            argumentProvider =
                ArgumentFactory.create(QueryParameterKeys.idKey3,
                    ArgumentValue.GraphQLOptionalInputValue(VariableRef("id"))),
                selections = productDetailFields),
        FieldSelection("collectionByProductId", CollectionOperation.collection,
            argumentProvider =
                ArgumentFactory.create(QueryParameterKeys.productIdKey2,
                    ArgumentValue.GraphQLOptionalInputValue(VariableRef("productIdAsInt"))),
                selections = collectionFields),
    )
}
