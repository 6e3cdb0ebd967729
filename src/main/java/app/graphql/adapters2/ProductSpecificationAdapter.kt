/*
 * Converts a RecentlyViewedProductsQuery EnergyLabel between JSON and Kotlin: image goes to
 * IdAdapter3, short is read as a nullable string and specification goes to AbsoluteUrlAdapter3.
 * All three fields are optional, so fromJson fills whatever arrives and toJson writes all three
 * names in list order.
 */
package app.graphql.adapters2

import app.analytics.core.Adapter
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import accessory.query.RecentlyViewedProductsQuery.EnergyLabel
import accessory.query.RecentlyViewedProductsQuery.Image
import accessory.query.RecentlyViewedProductsQuery.Specification
import fb.JsonReader
import fb.JsonWriter

object ProductSpecificationAdapter : Adapter<EnergyLabel> {
    /**
     * The when below matches on these positions, so "image" is 0, "short" is 1 and "specification"
     * is 2; ShortImageSpecificationAdapter lists the same names in another order.
     */
    val RESPONSE_NAMES = listOf("image", "short", "specification")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EnergyLabel {
        var image: Image? = null
        var short: String? = null
        var specification: Specification? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> image = Adapters.nullable(Adapters.obj(IdAdapter3, false)).fromJson(reader, customScalarAdapters)
                1 -> short = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> specification = Adapters.nullable(Adapters.obj(AbsoluteUrlAdapter3, false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // No missing-field checks apply, so an empty JSON object yields an EnergyLabel with all
        // three values null.
        return EnergyLabel(
            image = image,
            short = short,
            specification = specification
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EnergyLabel) {
        writer.name("image")
        Adapters.nullable(Adapters.obj(IdAdapter3, false)).toJson(writer, customScalarAdapters, value.image)
        writer.name("short")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.short)
        writer.name("specification")
        Adapters.nullable(Adapters.obj(AbsoluteUrlAdapter3, false)).toJson(writer, customScalarAdapters, value.specification)
    }
}
