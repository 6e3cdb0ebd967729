/*
 * Reads and writes WishListProduct.EnergyLabel, in which every field is optional: a short string,
 * an image object and a specification object. fromJson sends each listed name to its adapter until
 * the object ends, then builds the label from whatever was found. toJson writes all three names
 * and uses JSON null for absent values. No field is passed to missingField, so {} yields a label
 * whose three fields are all null.
 */
package app.catalog.search2

import app.analytics.core.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ProductSummaryAdapter : Adapter<WishListProduct.EnergyLabel> {
    val RESPONSE_FIELDS =
        listOf(
            "short",
            "image",
            "specification",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): WishListProduct.EnergyLabel {
        var short: String? = null
        var image: WishListProduct.Image1? = null
        var specification: WishListProduct.Specification? = null
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> {
                    short = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }
                1 -> {
                    // obj(true) buffers the image object. ProductImageAdapter needs this because
                    // it rewinds to read the same object twice.
                    image =
                        ProductImageAdapter
                            .obj(true)
                            .nullable()
                            .fromJson(reader, customScalarAdapters)
                }
                2 -> {
                    // Unlike image, specification is read through obj() without buffering.
                    specification =
                        AbsoluteUrlAdapter2
                            .obj()
                            .nullable()
                            .fromJson(reader, customScalarAdapters)
                }
                else -> {
                    return WishListProduct.EnergyLabel(
                        short = short,
                        image = image,
                        specification = specification,
                    )
                }
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: WishListProduct.EnergyLabel,
    ) {
        writer.name("short")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.short)
        writer.name("image")
        // Writing mirrors reading: the same obj(true).nullable() chain wraps ProductImageAdapter,
        // so a null image becomes JSON null.
        ProductImageAdapter
            .obj(true)
            .nullable()
            .toJson(writer, customScalarAdapters, value.image)
        writer.name("specification")
        AbsoluteUrlAdapter2
            .obj()
            .nullable()
            .toJson(writer, customScalarAdapters, value.specification)
    }
}
