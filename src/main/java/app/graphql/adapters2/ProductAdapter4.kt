/*
 * Converts a SecondChanceProductQuery SecondChanceProduct between JSON and its Kotlin form,
 * handing each nested object, list and enum to its own adapter and parsing stockState inline.
 * fromJson fills twelve local variables as the keys arrive in any order, then checks the five
 * required ones when the object ends. toJson writes all twelve names in the fixed order of
 * RESPONSE_NAMES, including those whose value is null.
 */
package app.graphql.adapters2

import app.analytics.core.Adapter
import app.analytics.core.Adapters
import app.analytics.core.Assertions
import app.analytics.core.CustomScalarAdapters
import accessory.query.SecondChanceProductQuery
import accessory.query.SecondChanceProductQuery.InspectionDetails
import accessory.query.SecondChanceProductQuery.MainProduct
import accessory.query.SecondChanceProductQuery.SalesPriceValue
import accessory.query.SecondChanceProductQuery.SecondChanceProduct
import accessory.query.SecondChanceProductQuery.Usage
import fb.JsonReader
import fb.JsonWriter
import app.graphql.SecondChanceProductContentState
import app.graphql.SecondChanceProductKind
import app.graphql.SecondChanceProductPackageState
import app.graphql.SecondChanceProductState
import app.graphql.SecondChanceProductStockState
import adapters.ChannelEnumAdapter2
import adapters.LocaleEnumAdapter2
import adapters.SecondChanceProductKindAdapter
import adapters.SecondChanceProductStateAdapter

object ProductAdapter4 : Adapter<SecondChanceProduct> {
    /**
     * selectName reports the position of a matched key in this list, and the when in fromJson
     * branches on that position. For example, "salesPrice" is index 3 and "inspectionDetails" is
     * index 11, so reordering or inserting names means renumbering every branch.
     */
    val RESPONSE_NAMES = listOf("mainProduct", "productConditions", "description", "salesPrice", "images", "stockState", "contentState", "state", "packageState", "type", "usage", "inspectionDetails")

    /**
     * Each key fills its own variable, so a key repeated in the JSON overwrites the earlier value;
     * the loop ends on any result of selectName outside 0 to 11.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SecondChanceProduct {
        var mainProduct: MainProduct? = null
        var productConditions: List<String>? = null
        var description: String? = null
        var salesPrice: SalesPriceValue? = null
        var images: List<SecondChanceProductQuery.Image3>? = null
        var stockState: SecondChanceProductStockState? = null
        var contentState: SecondChanceProductContentState? = null
        var state: SecondChanceProductState? = null
        var packageState: SecondChanceProductPackageState? = null
        var type: SecondChanceProductKind? = null
        var usage: Usage? = null
        var inspectionDetails: InspectionDetails? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> mainProduct = Adapters.obj(ProductAdapter8, false).fromJson(reader, customScalarAdapters)
                // Each condition is read with the non-null StringAdapter, unlike description
                // below, which uses NullableStringAdapter.
                1 -> productConditions = Adapters.list(Adapters.StringAdapter).fromJson(reader, customScalarAdapters)
                2 -> description = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> salesPrice = Adapters.obj(IncludingVatAdapter3, false).fromJson(reader, customScalarAdapters)
                4 -> images = Adapters.list(Adapters.obj(IdentifiedAdapter, true)).fromJson(reader, customScalarAdapters)
                // stockState is read as a raw string and matched against each entry's rawValue
                // instead of going through an adapter. The !! requires nextString to return a
                // value, and only the matched entry is kept, not the original string.
                5 -> stockState = reader.nextString()!!.let {
                    // Unrecognised raw values map to UNKNOWN__
                    SecondChanceProductStockState.entries.find { value -> value.rawValue == it
                    } ?: SecondChanceProductStockState.UNKNOWN__
                }
                // These four enum fields go through Adapters.nullable, so a JSON null leaves the
                // variable null, just as an absent key does.
                6 -> contentState = Adapters.nullable(ChannelEnumAdapter2).fromJson(reader, customScalarAdapters)
                7 -> state = Adapters.nullable(SecondChanceProductStateAdapter).fromJson(reader, customScalarAdapters)
                8 -> packageState = Adapters.nullable(LocaleEnumAdapter2).fromJson(reader, customScalarAdapters)
                9 -> type = Adapters.nullable(SecondChanceProductKindAdapter).fromJson(reader, customScalarAdapters)
                10 -> usage = Adapters.nullable(Adapters.obj(BucketTextAdapter, false)).fromJson(reader, customScalarAdapters)
                11 -> inspectionDetails = Adapters.nullable(Adapters.obj(PackagingStateAdapter, true)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only mainProduct, productConditions, salesPrice, images and stockState are required.
        // When one of them was never read, Assertions.missingField is called with its name, while
        // the other seven pass through as null.
        return SecondChanceProduct(
            mainProduct = mainProduct ?: Assertions.missingField(reader, "mainProduct"),
            productConditions = productConditions ?: Assertions.missingField(reader, "productConditions"),
            description = description,
            salesPrice = salesPrice ?: Assertions.missingField(reader, "salesPrice"),
            images = images ?: Assertions.missingField(reader, "images"),
            stockState = stockState ?: Assertions.missingField(reader, "stockState"),
            contentState = contentState,
            state = state,
            packageState = packageState,
            type = type,
            usage = usage,
            inspectionDetails = inspectionDetails
        )
    }

    /**
     * Writes names only, without opening an object, so the caller must have begun the enclosing
     * JSON object; every field is emitted, optional ones through their nullable wrappers.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SecondChanceProduct) {
        writer.name("mainProduct")
        Adapters.obj(ProductAdapter8, false).toJson(writer, customScalarAdapters, value.mainProduct)
        writer.name("productConditions")
        Adapters.list(Adapters.StringAdapter).toJson(writer, customScalarAdapters, value.productConditions)
        writer.name("description")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("salesPrice")
        Adapters.obj(IncludingVatAdapter3, false).toJson(writer, customScalarAdapters, value.salesPrice)
        writer.name("images")
        Adapters.list(Adapters.obj(IdentifiedAdapter, true)).toJson(writer, customScalarAdapters, value.images)
        writer.name("stockState")
        // Mirrors the inline parse: the enum's rawValue is written directly as a string, so an
        // entry decoded as UNKNOWN__ is written with UNKNOWN__'s own rawValue.
        writer.value(value.stockState.rawValue)
        writer.name("contentState")
        Adapters.nullable(ChannelEnumAdapter2).toJson(writer, customScalarAdapters, value.contentState)
        writer.name("state")
        Adapters.nullable(SecondChanceProductStateAdapter).toJson(writer, customScalarAdapters, value.state)
        writer.name("packageState")
        Adapters.nullable(LocaleEnumAdapter2).toJson(writer, customScalarAdapters, value.packageState)
        writer.name("type")
        Adapters.nullable(SecondChanceProductKindAdapter).toJson(writer, customScalarAdapters, value.type)
        writer.name("usage")
        Adapters.nullable(Adapters.obj(BucketTextAdapter, false)).toJson(writer, customScalarAdapters, value.usage)
        writer.name("inspectionDetails")
        Adapters.nullable(Adapters.obj(PackagingStateAdapter, true)).toJson(writer, customScalarAdapters, value.inspectionDetails)
    }
}
