/*
 * Converts a ProductScreenQuery EnergyLabel between JSON and Kotlin, handing image to
 * CdnUrlAdapter3 and specification to AbsoluteUrlAdapter2, both inside Adapters.nullable. The JSON
 * key short is stored in the shortText property, so fromJson and toJson translate that name in
 * both directions.
 */
package app.graphql.adapters2

import app.analytics.core.Adapter
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import accessory.query.ProductScreenQuery.CdnUrlImage
import accessory.query.ProductScreenQuery.EnergyLabel
import accessory.query.ProductScreenQuery.Specification
import fb.JsonReader
import fb.JsonWriter

object ShortImageSpecificationAdapter : Adapter<EnergyLabel> {
    /**
     * Here "short" is index 0 and "image" is index 1, the reverse of ProductSpecificationAdapter,
     * so the branch numbers below follow this list, not that one.
     */
    val RESPONSE_NAMES = listOf("short", "image", "specification")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EnergyLabel {
        var short: String? = null
        var image: CdnUrlImage? = null
        var specification: Specification? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> short = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> image = Adapters.nullable(Adapters.obj(CdnUrlAdapter3, false)).fromJson(reader, customScalarAdapters)
                2 -> specification = Adapters.nullable(Adapters.obj(AbsoluteUrlAdapter2, false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Every field may be null, so a key that is absent and one sent as null give the same
        // result.
        return EnergyLabel(
            shortText = short,
            image = image,
            specification = specification
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EnergyLabel) {
        writer.name("short")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortText)
        writer.name("image")
        Adapters.nullable(Adapters.obj(CdnUrlAdapter3, false)).toJson(writer, customScalarAdapters, value.image)
        writer.name("specification")
        Adapters.nullable(Adapters.obj(AbsoluteUrlAdapter2, false)).toJson(writer, customScalarAdapters, value.specification)
    }
}
