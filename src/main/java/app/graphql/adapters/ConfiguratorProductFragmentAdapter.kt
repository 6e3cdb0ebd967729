/*
 * Reads and writes a ConfiguratorProductFragment as the keys of one JSON object; neither function
 * here begins or ends an object itself. fromJson matches each key against fieldNames, hands the
 * value to the adapter for that field, wrapping optional fields in Adapters.nullable, and builds
 * the fragment once the loop ends. toJson emits the same keys, in the same order, through the same
 * adapters.
 */
package app.graphql.adapters

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.throwMissingField
import app.graphql.adapters.ConfiguratorProductFragment.EnergyLabel
import app.graphql.adapters.ConfiguratorProductFragment.PersonalPrice
import app.graphql.adapters.ConfiguratorProductFragment.PrimaryImage
import app.graphql.adapters.ConfiguratorProductFragment.ProductType
import app.graphql.adapters.ConfiguratorProductFragment.ReviewMetaData
import app.graphql.adapters.ConfiguratorProductFragment.SalesPrice
import app.graphql.adapters.ConfiguratorProductFragment.ListPrice
import json.JsonReader2
import json.JsonWriter

class ConfiguratorProductFragmentAdapter : ResponseAdapter<ConfiguratorProductFragment> {

    companion object {
        /**
         * Order matters: selectName returns an index into this list and the when branches in
         * fromJson use those indexes, so inserting a name shifts every branch after it.
         */
        val fieldNames = listOf(
            "id",
            "name",
            "hasUsbCChargerIncluded",
            "listPrice",
            "salesPrice",
            "personalPrice",
            "productType",
            "energyLabel",
            "reviewMetaData",
            "primaryImage",
            "highlights",
        )

        @Suppress("NAME_SHADOWING")
        fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ConfiguratorProductFragment {
            // Each slot starts null; after the loop a null slot means the key did not arrive, or
            // arrived null for an optional field.
            var id: Int? = null
            var name: String? = null
            var hasUsbCChargerIncluded: Boolean? = null
            var listPrice: ListPrice? = null
            var salesPrice: SalesPrice? = null
            var personalPrice: PersonalPrice? = null
            var productType: ProductType? = null
            var energyLabel: EnergyLabel? = null
            var reviewMetaData: ReviewMetaData? = null
            var primaryImage: PrimaryImage? = null
            var highlights: List<String>? = null
            // The loop runs until selectName yields an index outside 0 to 10; a repeated key
            // overwrites the earlier value, so the last occurrence wins.
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> id = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> hasUsbCChargerIncluded = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    // Optional nested objects go through Adapters.nullable around objectAdapter;
                    // required ones such as salesPrice and productType use objectAdapter alone.
                    3 -> listPrice = Adapters.nullable(Adapters.objectAdapter(IncludingVatValueAdapter, false)).fromJson(reader, customScalarAdapters)
                    4 -> salesPrice = Adapters.objectAdapter(IncludingVatAdapter, false).fromJson(reader, customScalarAdapters)
                    5 -> personalPrice = Adapters.nullable(Adapters.objectAdapter(PriceAdapter, false)).fromJson(reader, customScalarAdapters)
                    6 -> productType = Adapters.objectAdapter(SingularNameAdapter, false).fromJson(reader, customScalarAdapters)
                    7 -> energyLabel = Adapters.nullable(Adapters.objectAdapter(EnergyLabelAdapter, false)).fromJson(reader, customScalarAdapters)
                    8 -> reviewMetaData = Adapters.nullable(Adapters.objectAdapter(RatingAdapter, false)).fromJson(reader, customScalarAdapters)
                    // primaryImage is the only field that passes true to objectAdapter; toJson
                    // passes the same flag, so the two calls must change together.
                    9 -> primaryImage = Adapters.objectAdapter(TypenamedAdapter, true).fromJson(reader, customScalarAdapters)
                    // The list itself may be null, but its entries must be non-null strings.
                    10 -> highlights = Adapters.nullable(Adapters.list(Adapters.nonNullStringAdapter)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Arguments evaluate left to right, and each required one falls back to
            // throwMissingField with its JSON key. Example: an object holding only id and name
            // first reaches the salesPrice fallback, so the call names salesPrice; optional fields
            // pass through as null.
            return ConfiguratorProductFragment(
                id ?: run {
                    throwMissingField(reader, "id")
                },
                name ?: run {
                    throwMissingField(reader, "name")
                },
                hasUsbCChargerIncluded,
                listPrice,
                salesPrice ?: run {
                    throwMissingField(reader, "salesPrice")
                },
                personalPrice,
                productType ?: run {
                    throwMissingField(reader, "productType")
                },
                energyLabel,
                reviewMetaData,
                primaryImage ?: run {
                    throwMissingField(reader, "primaryImage")
                },
                highlights,
            )
        }

        /** Writes the fragment's fields into the current object, in [fieldNames] order, with the adapters that [fromJson] reads them with. */
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConfiguratorProductFragment) {
            // Each key is written just before its value, so every adapter call below must emit
            // exactly one value.
            writer.name("id")
            Adapters.intAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("hasUsbCChargerIncluded")
            Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasUsbCChargerIncluded)
            writer.name("listPrice")
            // Null optional members are written under their key as well, through the same nullable
            // wrapper used for reading.
            Adapters.nullable(Adapters.objectAdapter(IncludingVatValueAdapter, false)).toJson(writer, customScalarAdapters, value.listPrice)
            writer.name("salesPrice")
            Adapters.objectAdapter(IncludingVatAdapter, false).toJson(writer, customScalarAdapters, value.salesPrice)
            writer.name("personalPrice")
            Adapters.nullable(Adapters.objectAdapter(PriceAdapter, false)).toJson(writer, customScalarAdapters, value.personalPrice)
            writer.name("productType")
            Adapters.objectAdapter(SingularNameAdapter, false).toJson(writer, customScalarAdapters, value.productType)
            writer.name("energyLabel")
            Adapters.nullable(Adapters.objectAdapter(EnergyLabelAdapter, false)).toJson(writer, customScalarAdapters, value.energyLabel)
            writer.name("reviewMetaData")
            Adapters.nullable(Adapters.objectAdapter(RatingAdapter, false)).toJson(writer, customScalarAdapters, value.reviewMetaData)
            writer.name("primaryImage")
            Adapters.objectAdapter(TypenamedAdapter, true).toJson(writer, customScalarAdapters, value.primaryImage)
            writer.name("highlights")
            Adapters.nullable(Adapters.list(Adapters.nonNullStringAdapter)).toJson(writer, customScalarAdapters, value.highlights)
        }
    }
}
