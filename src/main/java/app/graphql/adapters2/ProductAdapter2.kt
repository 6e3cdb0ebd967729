/*
 * Converts the product-screen product object between Apollo JSON and ProductScreenQuery.Product,
 * field by field. fromJson walks the object's keys with selectName against FIELD_NAMES and sends
 * each hit to a per-field adapter chain, keeping the result in a local. It builds the Product once
 * the loop stops, passing required fields through missingField. toJson writes the same forty keys
 * in the same order through the same chains. So the index in FIELD_NAMES, the branch number in
 * fromJson and the write order in toJson must stay in step.
 */
package app.graphql.adapters2

import accessory.query.ProductScreenQuery
import adapters.ChannelEnumAdapter
import app.graphql.AvailabilityState2
import app.graphql.DateScalarType
import app.graphql.ProductAccessoryCompatibility
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import app.analytics.core.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import java.time.LocalDate

/**
 * Holds no state between calls except the FIELD_NAMES list, so one instance serves every read and
 * write.
 */
object ProductAdapter2 : Adapter<ProductScreenQuery.Product> {
    /**
     * Reads the keys of an object that is already open: the loop never calls beginObject or
     * endObject, which is the part the obj wrapper supplies, as it does for every nested adapter
     * below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductScreenQuery.Product {
        // Every local starts as null, so after the loop a null means either the key was absent or
        // its JSON value was null; the constructor call below cannot tell those apart.
        var id: Int? = null
        var name: String? = null
        var mainText: String? = null
        var primaryImage: ProductScreenQuery.PrimaryImage? = null
        var images: List<ProductScreenQuery.ImageWithVariants?>? = null
        var youtubeVideos: List<ProductScreenQuery.YoutubeVideo?>? = null
        var salesPrice: ProductScreenQuery.SalesPrice? = null
        var listPrice: ProductScreenQuery.ListPrice? = null
        var productType: ProductScreenQuery.ProductType? = null
        var deliveryProposition: ProductScreenQuery.DeliveryProposition? = null
        var availabilityState: AvailabilityState2? = null
        var energyLabel: ProductScreenQuery.EnergyLabel? = null
        var accessoryCategories: List<ProductScreenQuery.AccessoryCategory>? = null
        var augmentedReality: ProductScreenQuery.AugmentedReality? = null
        var storeChoice: ProductScreenQuery.Choice? = null
        var subscription: ProductScreenQuery.Subscription? = null
        var secondChanceProductMetadata: ProductScreenQuery.SecondChanceProductMetadata? = null
        var includedInBox: List<String?>? = null
        var manual: ProductScreenQuery.Manual? = null
        var subProducts: List<ProductScreenQuery.SubProduct?>? = null
        var reviewMetaData: ProductScreenQuery.ReviewMetaData? = null
        var reviewCollection: List<ProductScreenQuery.ReviewCollection?>? = null
        var storeAvailabilities: List<ProductScreenQuery.StoreAvailability?>? = null
        var availableForPickup: List<ProductScreenQuery.AvailableForPickup?>? = null
        var expectedReleaseDate: LocalDate? = null
        var notice: ProductScreenQuery.Notice? = null
        var alternatives: List<ProductScreenQuery.Alternative>? = null
        var properties: ProductScreenQuery.Properties? = null
        var galraNia: ProductScreenQuery.GalraNia? = null
        var personalPrice: ProductScreenQuery.PersonalPrice? = null
        var compatibilityAsAccessory: ProductAccessoryCompatibility? = null
        var hasUsbCChargerIncluded: Boolean? = null
        var pageLayout: ProductScreenQuery.PageLayout? = null
        var partnerInsurance: ProductScreenQuery.PartnerInsurance? = null
        var insurance: ProductScreenQuery.Insurance? = null
        var productPlusPromotions: List<ProductScreenQuery.ProductPlusPromotion?>? = null
        var brand: ProductScreenQuery.Brand? = null
        var promotionalContent: ProductScreenQuery.PromotionalContent? = null
        var navigation: ProductScreenQuery.Navigation? = null
        var highlights: List<String?>? = null
        // The loop runs until selectName returns a value with no branch. Each branch reads exactly
        // one value, so the reader sits at the next key when the loop comes round. A key seen
        // twice just overwrites the earlier local.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // id, name, primaryImage, salesPrice and productType have no nullable() wrapper,
                // so their adapters read a value directly instead of first checking for JSON null.
                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> mainText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> primaryImage = IdAdapter.obj().fromJson(reader, customScalarAdapters)
                // Wrapper chains work inside-out: ImageSetAdapter.obj() reads one image object,
                // the inner nullable() allows null items, list() reads the array, and the outer
                // nullable() allows the whole array to be null, giving List<ImageWithVariants?>?.
                // For the input [null, {...}], the result has two entries, the first of them null.
                4 -> images = ImageSetAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                5 -> youtubeVideos = ProductImagesAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                6 -> salesPrice = IncludingVatValueAdapter2.obj().fromJson(reader, customScalarAdapters)
                7 -> listPrice = IncludingVatAdapter7.obj().nullable().fromJson(reader, customScalarAdapters)
                8 -> productType = ProductTypeAdapter.obj().fromJson(reader, customScalarAdapters)
                // obj(true) makes the object wrapper buffer the whole object first. That gives the
                // inner adapter a reader that can rewind, which adapters such as TypenameAdapter2
                // in this package depend on.
                9 -> deliveryProposition = TypedFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                // Read as a plain string rather than through an adapter, then mapped with
                // AvailabilityState2.safeValueOf. The !! means a JSON null throws
                // NullPointerException at this point, before the missingField check below is ever
                // reached.
                10 -> availabilityState = AvailabilityState2.safeValueOf(reader.nextString()!!)
                11 -> energyLabel = ShortImageSpecificationAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // Neither the list nor its items have nullable(), giving List<AccessoryCategory>.
                // An empty array is read as an empty list, which passes the required check below.
                12 -> accessoryCategories = FilterSetAdapter.obj().list().fromJson(reader, customScalarAdapters)
                13 -> augmentedReality = ScreenDiagonalAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // The JSON key at index 14 differs from the property it fills, so renaming
                // storeChoice does not change the wire name; that key lives only in FIELD_NAMES
                // and in toJson.
                14 -> storeChoice = ContentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                15 -> subscription = InstallmentPlanAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                16 -> secondChanceProductMetadata = ProductAdapter5.obj().nullable().fromJson(reader, customScalarAdapters)
                17 -> includedInBox = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                18 -> manual = ManualUrlAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                // Items may be null but the list itself may not, since there is no outer
                // nullable(). This matches List<SubProduct?> and the required check on subProducts
                // below.
                19 -> subProducts = TypenameMetaAdapter.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
                20 -> reviewMetaData = TypenameFieldsWrapperAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                21 -> reviewCollection = TypenameWrapperAdapter2.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                22 -> storeAvailabilities = StockAvailabilityAdapter2.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                23 -> availableForPickup = PickupAvailabilityAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                // Date values come from the adapter registered for DateScalarType in
                // customScalarAdapters, so parsing depends on how the client was configured. The
                // nullable() wrapper handles JSON null before that adapter is called.
                24 -> expectedReleaseDate = customScalarAdapters.responseAdapterFor<LocalDate>(DateScalarType.type).nullable().fromJson(reader, customScalarAdapters)
                25 -> notice = LinkAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                // This is the opposite shape to subProducts: the list may be null but its items
                // may not, giving List<Alternative>?.
                26 -> alternatives = ProductPropertiesAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                27 -> properties = DiscriminatedUnionAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                28 -> galraNia = TaldaNiaAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                29 -> personalPrice = TypenameOnlyAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                // Used with nullable() alone, without obj(), unlike the object-valued fields
                // around it.
                30 -> compatibilityAsAccessory = ChannelEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
                31 -> hasUsbCChargerIncluded = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                32 -> pageLayout = LayoutsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                33 -> partnerInsurance = ShippingAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                34 -> insurance = PackagesAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                35 -> productPlusPromotions = WorldTypeAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                36 -> brand = IdNameAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                37 -> promotionalContent = TypedDataAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                38 -> navigation = BreadcrumbsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                39 -> highlights = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Eight required fields fall back to missingField with the reader and the JSON key when
        // they are still null: id, name, primaryImage, salesPrice, productType, availabilityState,
        // accessoryCategories and subProducts. All other fields are passed through and may be
        // null.
        return ProductScreenQuery.Product(
                id = id ?: missingField(reader, "id"),
                name = name ?: missingField(reader, "name"),
                mainText = mainText,
                primaryImage = primaryImage ?: missingField(reader, "primaryImage"),
                images = images,
                youtubeVideos = youtubeVideos,
                salesPrice = salesPrice ?: missingField(reader, "salesPrice"),
                listPrice = listPrice,
                productType = productType ?: missingField(reader, "productType"),
                deliveryProposition = deliveryProposition,
                availabilityState = availabilityState ?: missingField(reader, "availabilityState"),
                energyLabel = energyLabel,
                accessoryCategories = accessoryCategories ?: missingField(reader, "accessoryCategories"),
                augmentedReality = augmentedReality,
                storeChoice = storeChoice,
                subscription = subscription,
                secondChanceProductMetadata = secondChanceProductMetadata,
                includedInBox = includedInBox,
                manual = manual,
                subProducts = subProducts ?: missingField(reader, "subProducts"),
                reviewMetaData = reviewMetaData,
                reviewCollection = reviewCollection,
                storeAvailabilities = storeAvailabilities,
                availableForPickup = availableForPickup,
                expectedReleaseDate = expectedReleaseDate,
                notice = notice,
                alternatives = alternatives,
                properties = properties,
                galraNia = galraNia,
                personalPrice = personalPrice,
                compatibilityAsAccessory = compatibilityAsAccessory,
                hasUsbCChargerIncluded = hasUsbCChargerIncluded,
                pageLayout = pageLayout,
                partnerInsurance = partnerInsurance,
                insurance = insurance,
                productPlusPromotions = productPlusPromotions,
                brand = brand,
                promotionalContent = promotionalContent,
                navigation = navigation,
                highlights = highlights
        )
    }

    /**
     * Writes fields only, with no beginObject or endObject, mirroring fromJson. All forty keys are
     * written every time, and nullable fields come out as JSON null through their nullable()
     * wrappers rather than being left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductScreenQuery.Product) {
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("mainText")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.mainText)
        writer.name("primaryImage")
        IdAdapter.obj().toJson(writer, customScalarAdapters, value.primaryImage)
        writer.name("images")
        ImageSetAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.images)
        writer.name("youtubeVideos")
        ProductImagesAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.youtubeVideos)
        writer.name("salesPrice")
        IncludingVatValueAdapter2.obj().toJson(writer, customScalarAdapters, value.salesPrice)
        writer.name("listPrice")
        IncludingVatAdapter7.obj().nullable().toJson(writer, customScalarAdapters, value.listPrice)
        writer.name("productType")
        ProductTypeAdapter.obj().toJson(writer, customScalarAdapters, value.productType)
        writer.name("deliveryProposition")
        TypedFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.deliveryProposition)
        writer.name("availabilityState")
        // Writes the enum's rawValue as a string, the reverse of the nextString and safeValueOf
        // pair in fromJson.
        writer.value(value.availabilityState.rawValue)
        writer.name("energyLabel")
        ShortImageSpecificationAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.energyLabel)
        writer.name("accessoryCategories")
        FilterSetAdapter.obj().list().toJson(writer, customScalarAdapters, value.accessoryCategories)
        writer.name("augmentedReality")
        ScreenDiagonalAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.augmentedReality)
        // The storeChoice property goes out under this key so that fromJson finds it again at
        // index 14.
        writer.name("coolbluesChoice")
        ContentAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.storeChoice)
        writer.name("subscription")
        InstallmentPlanAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.subscription)
        writer.name("secondChanceProductMetadata")
        ProductAdapter5.obj().nullable().toJson(writer, customScalarAdapters, value.secondChanceProductMetadata)
        writer.name("includedInBox")
        NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.includedInBox)
        writer.name("manual")
        ManualUrlAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.manual)
        writer.name("subProducts")
        // Each chain here matches its fromJson counterpart wrapper for wrapper. Changing the order
        // on one side only would write a shape that the other side reads differently.
        TypenameMetaAdapter.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.subProducts)
        writer.name("reviewMetaData")
        TypenameFieldsWrapperAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.reviewMetaData)
        writer.name("reviewCollection")
        TypenameWrapperAdapter2.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.reviewCollection)
        writer.name("storeAvailabilities")
        StockAvailabilityAdapter2.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.storeAvailabilities)
        writer.name("availableForPickup")
        PickupAvailabilityAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.availableForPickup)
        writer.name("expectedReleaseDate")
        // The date adapter is looked up from customScalarAdapters on each write, so the same
        // registered adapter serializes the value that it parsed.
        customScalarAdapters.responseAdapterFor<LocalDate>(DateScalarType.type).nullable().toJson(writer, customScalarAdapters, value.expectedReleaseDate)
        writer.name("notice")
        LinkAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.notice)
        writer.name("alternatives")
        ProductPropertiesAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.alternatives)
        writer.name("properties")
        DiscriminatedUnionAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.properties)
        writer.name("galraNia")
        TaldaNiaAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.galraNia)
        writer.name("personalPrice")
        TypenameOnlyAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.personalPrice)
        writer.name("compatibilityAsAccessory")
        ChannelEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.compatibilityAsAccessory)
        writer.name("hasUsbCChargerIncluded")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasUsbCChargerIncluded)
        writer.name("pageLayout")
        LayoutsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.pageLayout)
        writer.name("partnerInsurance")
        ShippingAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.partnerInsurance)
        writer.name("insurance")
        PackagesAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.insurance)
        writer.name("productPlusPromotions")
        WorldTypeAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.productPlusPromotions)
        writer.name("brand")
        IdNameAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.brand)
        writer.name("promotionalContent")
        TypedDataAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.promotionalContent)
        writer.name("navigation")
        BreadcrumbsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.navigation)
        writer.name("highlights")
        NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.highlights)
    }

    /**
     * Order is the contract: fromJson's branch numbers are indexes into this list, so inserting or
     * reordering a name shifts every later branch. For example, adding a key at index 1 would push
     * "name" to index 2, whose branch stores into mainText.
     */
    val FIELD_NAMES = listOf(
            "id",
            "name",
            "mainText",
            "primaryImage",
            "images",
            "youtubeVideos",
            "salesPrice",
            "listPrice",
            "productType",
            "deliveryProposition",
            "availabilityState",
            "energyLabel",
            "accessoryCategories",
            "augmentedReality",
            "coolbluesChoice",
            "subscription",
            "secondChanceProductMetadata",
            "includedInBox",
            "manual",
            "subProducts",
            "reviewMetaData",
            "reviewCollection",
            "storeAvailabilities",
            "availableForPickup",
            "expectedReleaseDate",
            "notice",
            "alternatives",
            "properties",
            "galraNia",
            "personalPrice",
            "compatibilityAsAccessory",
            "hasUsbCChargerIncluded",
            "pageLayout",
            "partnerInsurance",
            "insurance",
            "productPlusPromotions",
            "brand",
            "promotionalContent",
            "navigation",
            "highlights"
    )
}
