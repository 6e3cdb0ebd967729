/*
 * Converts one supported-brand entry between JSON and
 * TradeInSupportedBrandsQuery.TradeInSupportedBrand: a required id string, a nullable name and an
 * optional image object. The image goes to ProductImageAdapter, and BrandFieldAdapter calls this
 * object for each brand it reads.
 */
package app.tradein.adapter

import apollo.Adapter
import app.analytics.core.CustomScalarAdapters
import apollo.NullableStringAdapter
import apollo.StringAdapter
import apollo.missingField
import apollo.nullable
import apollo.obj
import app.tradein3.TradeInSupportedBrandsQuery
import json.JsonReader
import json.JsonWriter

@Suppress("NAME_SHADOWING")
object BrandAdapter : Adapter<TradeInSupportedBrandsQuery.TradeInSupportedBrand> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TradeInSupportedBrandsQuery.TradeInSupportedBrand
    ) {
        // Only name/value pairs are written, in the order id, name, image, with no object start or
        // end, so the caller must already have an object open.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("image")
        ProductImageAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.image)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): TradeInSupportedBrandsQuery.TradeInSupportedBrand {
        var id: String? = null
        var name: String? = null
        var image: TradeInSupportedBrandsQuery.TradeInSupportedBrandImage? = null

        // Each pass maps the next key to its index in FIELD_NAMES, so the when branches must
        // follow that list's order. Any other result ends the loop, and a key seen twice keeps its
        // last value.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> image = ProductImageAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return TradeInSupportedBrandsQuery.TradeInSupportedBrand(
            id ?: missingField(reader, "id"),
            name,
            image
        )
    }

    val FIELD_NAMES = listOf<String>("id", "name", "image")
}
