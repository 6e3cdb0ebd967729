/*
 * Converts RecentlyViewedProductsQuery.Product, a product summary with twelve fields, between JSON
 * and Kotlin. fromJson keeps one local per field and fills it when selectName returns that field's
 * position in RESPONSE_NAMES. When selectName returns any other index, it checks the required
 * fields and builds the Product. Each nested object goes to its own adapter, while the enum
 * availabilityState is matched by raw string. toJson writes the fields in RESPONSE_NAMES order,
 * using for each the same adapter chain that reads it.
 */
package app.graphql.adapters2

import accessory.query.RecentlyViewedProductsQuery
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.Assertions as DistanceFormatter
import app.analytics.core.ResponseAdapter
import app.json.JsonReader2
import app.json.JsonWriter
import app.graphql.AvailabilityState2
import app.shop.adapters.IndexedKeyUtil

object ProductAdapter6 : ResponseAdapter<RecentlyViewedProductsQuery.Product> {

    /**
     * The position of each name here is the index matched in fromJson's when, so reordering or
     * inserting a name means renumbering every branch. For example, "salesPrice" is at 4 and is
     * read by branch 4.
     */
    internal val RESPONSE_NAMES: List<String> = listOf("id", "name", "primaryImage", "reviewMetaData", "salesPrice", "personalPrice", "listPrice", "availabilityState", "subProducts", "deliveryProposition", "energyLabel", "brand")
    override fun fromJson(reader : JsonReader2, customScalarAdapters : CustomScalarAdapters) : RecentlyViewedProductsQuery.Product {
        // All locals start null so the final checks can tell which keys never arrived. A key seen
        // twice keeps its last value.
        var id: Int? = null
        var name: String? = null
        var primaryImage: RecentlyViewedProductsQuery.PrimaryImage? = null
        var reviewMetaData: RecentlyViewedProductsQuery.ReviewMetaData? = null
        var salesPrice: RecentlyViewedProductsQuery.SalesPrice? = null
        var personalPrice: RecentlyViewedProductsQuery.PersonalPrice? = null
        var listPrice: RecentlyViewedProductsQuery.ListPrice? = null
        var availabilityState: AvailabilityState2? = null
        var subProducts: List<RecentlyViewedProductsQuery.SubProduct?>? = null
        var deliveryProposition: RecentlyViewedProductsQuery.DeliveryProposition? = null
        var energyLabel: RecentlyViewedProductsQuery.EnergyLabel? = null
        var brand: RecentlyViewedProductsQuery.Brand? = null

        while (true) {
            val index = reader.selectName(RESPONSE_NAMES)
            when (index) {
                0 -> id = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                // primaryImage and salesPrice use forType without nullable, and both are among the
                // fields checked for presence when the loop ends.
                2 -> primaryImage = Adapters.forType(IdAdapter4, false).fromJson(reader, customScalarAdapters)
                3 -> reviewMetaData = Adapters.nullable(Adapters.forType(RatingSummaryAdapter, false)).fromJson(reader, customScalarAdapters)
                4 -> salesPrice = Adapters.forType(IncludingVatAdapter6, false).fromJson(reader, customScalarAdapters)
                5 -> personalPrice = Adapters.nullable(Adapters.forType(TypenameFragmentAdapter2, true)).fromJson(reader, customScalarAdapters)
                6 -> listPrice = Adapters.nullable(Adapters.forType(IncludingVatAdapter5, false)).fromJson(reader, customScalarAdapters)
                7 -> {
                    // If nextString returns null, the !! throws NullPointerException here instead
                    // of reaching the missing-field check.
                    val availabilityStateRawValue = reader.nextString()!!
                    // A raw value that matches no entry's rawValue maps to
                    // AvailabilityState2.UNKNOWN__ rather than failing, so a state string the enum
                    // lacks still yields a non-null availabilityState.
                    availabilityState = AvailabilityState2.entries.find { it.rawValue == availabilityStateRawValue } ?: AvailabilityState2.UNKNOWN__
                }
                // subProducts itself must be a list, but its elements may be null; each non-null
                // element is read by QuantityAdapter.
                8 -> subProducts = Adapters.list(Adapters.nullable(Adapters.forType(QuantityAdapter, false))).fromJson(reader, customScalarAdapters)
                9 -> deliveryProposition = Adapters.nullable(Adapters.forType(NextDayDeliveryAdapter, false)).fromJson(reader, customScalarAdapters)
                10 -> energyLabel = Adapters.nullable(Adapters.forType(ProductSpecificationAdapter, false)).fromJson(reader, customScalarAdapters)
                11 -> brand = Adapters.nullable(Adapters.forType(NamedAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> {
                    // Only id, name, primaryImage, salesPrice, availabilityState and subProducts
                    // are checked; the other six may stay null. The checks run in this order, so
                    // if both name and salesPrice are absent, name is the first field passed to
                    // throwMissingField.
                    if (id == null) DistanceFormatter.throwMissingField(reader, responseField = "id")
                    if (name == null) DistanceFormatter.throwMissingField(reader, responseField = "name")
                    if (primaryImage == null) DistanceFormatter.throwMissingField(reader, responseField = "primaryImage")
                    if (salesPrice == null) DistanceFormatter.throwMissingField(reader, responseField = "salesPrice")
                    if (availabilityState == null) DistanceFormatter.throwMissingField(reader, responseField = "availabilityState")
                    if (subProducts == null) DistanceFormatter.throwMissingField(reader, responseField = "subProducts")
                    return RecentlyViewedProductsQuery.Product(id = id, name = name, primaryImage = primaryImage, reviewMetaData = reviewMetaData, salesPrice = salesPrice, personalPrice = personalPrice, listPrice = listPrice, availabilityState = availabilityState, subProducts = subProducts, deliveryProposition = deliveryProposition, energyLabel = energyLabel, brand = brand)
                }
            }
        }
    }

    override fun toJson(writer : JsonWriter, customScalarAdapters : CustomScalarAdapters, value : RecentlyViewedProductsQuery.Product) {
        value as RecentlyViewedProductsQuery.Product
        writer.name("id")
        IndexedKeyUtil.writeIndexed(value.id, Adapters.intAdapter, writer, customScalarAdapters, "name")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("primaryImage")
        Adapters.forType(IdAdapter4, false).toJson(writer, customScalarAdapters, value.primaryImage)
        writer.name("reviewMetaData")
        Adapters.nullable(Adapters.forType(RatingSummaryAdapter, false)).toJson(writer, customScalarAdapters, value.reviewMetaData)
        writer.name("salesPrice")
        Adapters.forType(IncludingVatAdapter6, false).toJson(writer, customScalarAdapters, value.salesPrice)
        writer.name("personalPrice")
        Adapters.nullable(Adapters.forType(TypenameFragmentAdapter2, true)).toJson(writer, customScalarAdapters, value.personalPrice)
        writer.name("listPrice")
        Adapters.nullable(Adapters.forType(IncludingVatAdapter5, false)).toJson(writer, customScalarAdapters, value.listPrice)
        writer.name("availabilityState")
        // The enum is written as its rawValue, the string fromJson matches against, so a known
        // state round-trips unchanged.
        writer.value(value.availabilityState.rawValue)
        writer.name("subProducts")
        // There is no nullable wrapper around the list, matching the read side, where subProducts
        // is required.
        Adapters.list(Adapters.nullable(Adapters.forType(QuantityAdapter, false))).toJson(writer, customScalarAdapters, value.subProducts)
        writer.name("deliveryProposition")
        Adapters.nullable(Adapters.forType(NextDayDeliveryAdapter, false)).toJson(writer, customScalarAdapters, value.deliveryProposition)
        writer.name("energyLabel")
        Adapters.nullable(Adapters.forType(ProductSpecificationAdapter, false)).toJson(writer, customScalarAdapters, value.energyLabel)
        writer.name("brand")
        Adapters.nullable(Adapters.forType(NamedAdapter, false)).toJson(writer, customScalarAdapters, value.brand)
    }
}
