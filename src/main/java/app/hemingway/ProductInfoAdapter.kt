/*
 * Converts HemingwayProduct.EnergyLabel to and from JSON, with an optional image, short text and
 * specification. The image is delegated to EnergyLabelAdapter and the specification to
 * AbsoluteUrlAdapter, both through obj(false).nullable(), so either may be JSON null. toJson
 * writes all three keys, and fromJson leaves absent keys null.
 */
package app.hemingway

import app.analytics.core.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ProductInfoAdapter : Adapter<HemingwayProduct.EnergyLabel> {

    val FIELD_NAMES = listOf(
        "image",
        "short",
        "specification"
    )

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: HemingwayProduct.EnergyLabel
    ) {
        writer.name("image")
        EnergyLabelAdapter.obj(false).nullable()
            .toJson(writer, customScalarAdapters, value.image)
        writer.name("short")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.short)
        writer.name("specification")
        AbsoluteUrlAdapter.obj(false).nullable()
            .toJson(writer, customScalarAdapters, value.specification)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): HemingwayProduct.EnergyLabel {
        var image: HemingwayProduct.Image1? = null
        // Holds the value of the "short" key, which is passed to the model's short property when
        // the label is built.
        var shortText: String? = null
        var specification: HemingwayProduct.Specification? = null
        while (true) {
            // Keys may arrive in any order, and a repeated key overwrites the earlier value. The
            // loop ends when selectName returns no listed index.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> image = EnergyLabelAdapter.obj(false).nullable()
                    .fromJson(reader, customScalarAdapters)
                1 -> shortText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> specification = AbsoluteUrlAdapter.obj(false).nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // For {"short":"A++"} the result has short "A++" and null image and specification.
        return HemingwayProduct.EnergyLabel(
            image = image,
            short = shortText,
            specification = specification
        )
    }
}
