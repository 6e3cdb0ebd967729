/*
 * Turns a product JSON object into the Product model and writes it back. Reading stores each field
 * in a local, chosen by the index reader.L1 returns for RESPONSE_NAMES. It then parses the object
 * again through SearchProductAdapter, checks that eleven required fields arrived, and builds
 * Product by position. Writing emits the same 24 names in list order, each through the same
 * adapter construction as its read case, and ends with the fragment's fields. The two directions
 * must change together, or data written here stops reading back.
 */
package app.catalog.search2

import app.catalog.search2.SearchResultsProductsFragment.*
import app.catalog.search2.SearchResultsProductsFragment.Product1 as ProductOffer
import app.catalog.search2.SearchResultsProductsFragment.CoolbluesChoice1 as CoolbluesChoiceTitle
import app.catalog.search2.SearchResultsProductsFragment.DynamicHighlight as KeyValues
import app.catalog.search2.SearchProductPersonalDiscount as OnSearchProductPair
import app.graphql.DateTimeScalarType
import app.shop.adapters.ReadUtil
import app.shop.adapters.StringConcatUtil
import java.time.ZonedDateTime

object ProductDetailsAdapter2 : bb.a_2<Product> {
    
    /**
     * Each position here is a case number in the read loop: 0 is __typename, 22 is
     * expectedReleaseDate and 23 is hasUsbCChargerIncluded. Inserting or reordering a name shifts
     * every later case, and the writer follows this order too.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename",
                                              "id",
                                              "name",
                                              "salesPrice",
                                              "product",
                                              "primaryImage",
                                              "canBeDeliveredNextDay",
                                              "isComposed",
                                              "reviewMetadata",
                                              "highlights",
                                              "availableForPickupAtStores",
                                              "listPrice",
                                              "productType",
                                              "energyLabel",
                                              "coolbluesChoice",
                                              "dynamicHighlights",
                                              "primaryPromoIcon",
                                              "secondaryPromoIcon",
                                              "productLabel",
                                              "deliveryProposition",
                                              "subscription",
                                              "secondChanceProductMetadata",
                                              "expectedReleaseDate",
                                              "hasUsbCChargerIncluded")
    
    
    override fun b(reader: fb.f_2,
                   customScalarAdapters: bb.b0_2): Product {
        
        // Every field starts as null, and a field absent from the JSON stays null, so the checks
        // after the loop can tell which ones never arrived.
        var __typename: String? = null
        var id: String? = null
        var name: String? = null
        var salesPrice: SalesPrice? = null
        var product: ProductOffer? = null
        var primaryImage: PrimaryImage? = null
        var canBeDeliveredNextDay: Boolean? = null
        var isComposed: Boolean? = null
        var reviewMetadata: ReviewMetadata? = null
        var highlights: List<String>? = null
        var availableForPickupAtStore: List<String>? = null
        var listPrice: ListPrice? = null
        var productType: ProductType? = null
        var energyLabel: EnergyLabel? = null
        var coolbluesChoice: CoolbluesChoiceTitle? = null
        var dynamicHighlights: List<KeyValues>? = null
        var primaryPromoIcon: PrimaryPromoIcon? = null
        var secondaryPromoIcon: SecondaryPromoIcon? = null
        var productLabel: ProductLabel? = null
        var deliveryProposition: DeliveryProposition? = null
        var subscription: Subscription? = null
        var secondChanceProductMetadata: SecondChanceProductMetadata? = null
        var expectedReleaseDate: ZonedDateTime? = null
        var hasUsbCChargerIncluded: Boolean? = null
        // This is not in RESPONSE_NAMES; only the second read after the loop fills it.
        var onSearchProductPair: OnSearchProductPair? = null
        
        // A result outside 0..23 ends the loop through the label. A name met twice simply
        // overwrites the earlier value in its local.
        loop@ while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> __typename = bb.b_2.a.b(reader, customScalarAdapters)
                1 -> id = bb.b_2.a.b(reader, customScalarAdapters)
                2 -> name = bb.b_2.a.b(reader, customScalarAdapters)
                3 -> salesPrice = bb.b_2.c(VatInclusionAdapter, false)
                        .b(reader, customScalarAdapters)
                // Every field read through an outer bb.b_2.b wrapper is left out of the checks
                // below, so it may reach Product as null. These run from product here through
                // secondChanceProductMetadata.
                4 -> product = bb.b_2.b(bb.b_2.c(SearchResultsProductsAdapter, false))
                        .b(reader, customScalarAdapters)
                5 -> primaryImage = bb.b_2.c(ItemAdapter, true)
                        .b(reader, customScalarAdapters)
                6 -> canBeDeliveredNextDay = bb.b_2.f.b(reader, customScalarAdapters)
                7 -> isComposed = bb.b_2.f.b(reader, customScalarAdapters)
                8 -> reviewMetadata = bb.b_2.c(ReviewMetadataAdapter, false)
                        .b(reader, customScalarAdapters)
                // highlights and availableForPickupAtStores share this list construction over
                // bb.b_2.a, and both are required below.
                9 -> highlights = bb.b_2.a(bb.b_2.a)
                        .b(reader, customScalarAdapters)
                10 -> availableForPickupAtStore = bb.b_2.a(bb.b_2.a)
                        .b(reader, customScalarAdapters)
                11 -> listPrice = bb.b_2.b(bb.b_2.c(IncludingVatAdapter2, false))
                        .b(reader, customScalarAdapters)
                12 -> productType = bb.b_2.b(bb.b_2.c(IdAdapter, false))
                        .b(reader, customScalarAdapters)
                13 -> energyLabel = bb.b_2.b(bb.b_2.c(ShortTextSpecificationAdapter, false))
                        .b(reader, customScalarAdapters)
                14 -> coolbluesChoice = bb.b_2.b(bb.b_2.c(TitleAdapter, false))
                        .b(reader, customScalarAdapters)
                // dynamicHighlights is a list of KeyValuesAdapter elements with no outer bb.b_2.b
                // wrapper, and it is among the required fields.
                15 -> dynamicHighlights = bb.b_2.a(bb.b_2.c(KeyValuesAdapter, false))
                        .b(reader, customScalarAdapters)
                16 -> primaryPromoIcon = bb.b_2.b(bb.b_2.c(SearchLegacyPromoIconAdapter, true))
                        .b(reader, customScalarAdapters)
                17 -> secondaryPromoIcon = bb.b_2.b(bb.b_2.c(PromoIconAdapter, true))
                        .b(reader, customScalarAdapters)
                18 -> productLabel = bb.b_2.b(bb.b_2.c(ContentBlockAdapter, false))
                        .b(reader, customScalarAdapters)
                19 -> deliveryProposition = bb.b_2.b(bb.b_2.c(FreeDeliveryAdapter, true))
                        .b(reader, customScalarAdapters)
                20 -> subscription = bb.b_2.b(bb.b_2.c(InstallmentAmountAdapter, false))
                        .b(reader, customScalarAdapters)
                21 -> secondChanceProductMetadata = bb.b_2.b(bb.b_2.c(ProductItemAdapter, false))
                        .b(reader, customScalarAdapters)
                // The cast to ZonedDateTime? lets null pass through. A non-null value of any other
                // type throws ClassCastException. The writer looks up the same
                // DateTimeScalarType.scalarType, so both directions use one scalar mapping.
                22 -> expectedReleaseDate = ReadUtil.readNullable(customScalarAdapters,
                                                                  DateTimeScalarType.scalarType,
                                                                  reader,
                                                                  customScalarAdapters) as ZonedDateTime?
                23 -> hasUsbCChargerIncluded = bb.b_2.l.b(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Rewind and read the same object again as the fragment.
        reader.C()
        // This read runs for every product, whatever __typename holds, unlike the type-matched
        // reads in FacetFieldsAdapter. It also runs before the checks, so an error inside the
        // fragment surfaces ahead of any missing-field error.
        onSearchProductPair = SearchProductAdapter.fromJson(reader, customScalarAdapters)
        
        // Each of the eleven checks throws IllegalStateException, with its message taken from
        // bb.g_2.b for the field's JSON name. For example, a response without id finishes the loop
        // and the fragment read, passes this check, then fails at the id check before any Product
        // exists.
        check(__typename != null) {
            bb.g_2.b(reader, "__typename")
        }
        check(id != null) {
            bb.g_2.b(reader, "id")
        }
        check(name != null) {
            bb.g_2.b(reader, "name")
        }
        check(salesPrice != null) {
            bb.g_2.b(reader, "salesPrice")
        }
        check(primaryImage != null) {
            bb.g_2.b(reader, "primaryImage")
        }
        check(canBeDeliveredNextDay != null) {
            bb.g_2.b(reader, "canBeDeliveredNextDay")
        }
        check(isComposed != null) {
            bb.g_2.b(reader, "isComposed")
        }
        check(reviewMetadata != null) {
            bb.g_2.b(reader, "reviewMetadata")
        }
        check(highlights != null) {
            bb.g_2.b(reader, "highlights")
        }
        check(availableForPickupAtStore != null) {
            bb.g_2.b(reader, "availableForPickupAtStores")
        }
        check(dynamicHighlights != null) {
            bb.g_2.b(reader, "dynamicHighlights")
        }
        // The arguments are positional, so their order must match Product's constructor. The
        // thirteen unchecked fields and onSearchProductPair are passed as possibly null.
        return Product(__typename,
                       id,
                       name,
                       salesPrice,
                       product,
                       primaryImage,
                       canBeDeliveredNextDay,
                       isComposed,
                       reviewMetadata,
                       highlights,
                       availableForPickupAtStore,
                       listPrice,
                       productType,
                       energyLabel,
                       coolbluesChoice,
                       dynamicHighlights,
                       primaryPromoIcon,
                       secondaryPromoIcon,
                       productLabel,
                       deliveryProposition,
                       subscription,
                       secondChanceProductMetadata,
                       expectedReleaseDate,
                       hasUsbCChargerIncluded,
                       onSearchProductPair)
    }
    
    
    /**
     * Each name is emitted unconditionally, even when its value is null. The names follow
     * RESPONSE_NAMES order, and each value goes through the adapter construction its read case
     * uses.
     */
    override fun a(writer: fb.g_2,
                   customScalarAdapters: bb.b0_2,
                   value: Product,) {
        
        writer.D("__typename")
        bb.b_2.a.a(writer, customScalarAdapters, value.__typename)
        writer.D("id")
        bb.b_2.a.a(writer, customScalarAdapters, value.id)
        writer.D("name")
        bb.b_2.a.a(writer, customScalarAdapters, value.name)
        writer.D("salesPrice")
        bb.b_2.c(VatInclusionAdapter, false)
                .a(writer, customScalarAdapters, value.salesPrice)
        writer.D("product")
        bb.b_2.b(bb.b_2.c(SearchResultsProductsAdapter, false))
                .a(writer, customScalarAdapters, value.product)
        writer.D("primaryImage")
        bb.b_2.c(ItemAdapter, true)
                .a(writer, customScalarAdapters, value.primaryImage)
        writer.D("canBeDeliveredNextDay")
        // Writes the value, then the name of the next field.
        StringConcatUtil.writeTagged(value.canBeDeliveredNextDay, bb.b_2.f, writer, customScalarAdapters, "isComposed")
        // The last argument here names reviewMetadata, which is why no writer.D precedes the next
        // adapter call. Moving or inserting a field near here means changing these tag arguments
        // as well.
        StringConcatUtil.writeTagged(value.isComposed, bb.b_2.f, writer, customScalarAdapters, "reviewMetadata")
        bb.b_2.c(ReviewMetadataAdapter, false)
                .a(writer, customScalarAdapters, value.reviewMetadata)
        writer.D("highlights")
        bb.b_2.a(bb.b_2.a)
                .a(writer, customScalarAdapters, value.highlights)
        writer.D("availableForPickupAtStores")
        bb.b_2.a(bb.b_2.a)
                .a(writer, customScalarAdapters, value.availableForPickupAtStores)
        writer.D("listPrice")
        bb.b_2.b(bb.b_2.c(IncludingVatAdapter2, false))
                .a(writer, customScalarAdapters, value.listPrice)
        writer.D("productType")
        bb.b_2.b(bb.b_2.c(IdAdapter, false))
                .a(writer, customScalarAdapters, value.productType)
        writer.D("energyLabel")
        bb.b_2.b(bb.b_2.c(ShortTextSpecificationAdapter, false))
                .a(writer, customScalarAdapters, value.energyLabel)
        writer.D("coolbluesChoice")
        bb.b_2.b(bb.b_2.c(TitleAdapter, false))
                .a(writer, customScalarAdapters, value.coolbluesChoice)
        writer.D("dynamicHighlights")
        bb.b_2.a(bb.b_2.c(KeyValuesAdapter, false))
                .a(writer, customScalarAdapters, value.dynamicHighlights)
        writer.D("primaryPromoIcon")
        bb.b_2.b(bb.b_2.c(SearchLegacyPromoIconAdapter, true))
                .a(writer, customScalarAdapters, value.primaryPromoIcon)
        writer.D("secondaryPromoIcon")
        bb.b_2.b(bb.b_2.c(PromoIconAdapter, true))
                .a(writer, customScalarAdapters, value.secondaryPromoIcon)
        writer.D("productLabel")
        bb.b_2.b(bb.b_2.c(ContentBlockAdapter, false))
                .a(writer, customScalarAdapters, value.productLabel)
        writer.D("deliveryProposition")
        bb.b_2.b(bb.b_2.c(FreeDeliveryAdapter, true))
                .a(writer, customScalarAdapters, value.deliveryProposition)
        writer.D("subscription")
        bb.b_2.b(bb.b_2.c(InstallmentAmountAdapter, false))
                .a(writer, customScalarAdapters, value.subscription)
        writer.D("secondChanceProductMetadata")
        bb.b_2.b(bb.b_2.c(ProductItemAdapter, false))
                .a(writer, customScalarAdapters, value.secondChanceProductMetadata)
        writer.D("expectedReleaseDate")
        // The adapter is looked up for the same scalar type the read side passes to ReadUtil.
        bb.b_2.b(customScalarAdapters.e<ZonedDateTime>(DateTimeScalarType.scalarType))
                .a(writer,
                   customScalarAdapters,
                   value.expectedReleaseDate)
        writer.D("hasUsbCChargerIncluded")
        // This uses bb.b_2.l, the same as read case 23, not bb.b_2.f as the two earlier booleans
        // do.
        bb.b_2.l.a(writer,
                   customScalarAdapters,
                   value.hasUsbCChargerIncluded)
        // The fragment is written last and with no field name. This mirrors the read side, where
        // SearchProductAdapter parses the same object after all the named fields.
        SearchProductAdapter.toJson(writer, customScalarAdapters, value.searchProductPersonalDiscount)
    }
}
