/*
 * Translates SecondChanceProductQuery.EnergyLabel to and from JSON through three optional fields:
 * short as a nullable string, image via CdnUrlAdapter4 and specification via AbsoluteUrlAdapter.
 * fromJson fills whichever fields appear and returns at the first index from selectName outside 0
 * to 2. It makes no missing-field checks, so an empty object yields an EnergyLabel of three nulls.
 * toJson calls writer.name for all three keys every time, in the same order.
 */
package app.graphql.adapters2

import accessory.query.SecondChanceProductQuery
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.json.JsonReader2
import app.json.JsonWriter

object ProductSummaryAdapter : ResponseAdapter<SecondChanceProductQuery.EnergyLabel> {

    /**
     * Index 0 is short, 1 is image and 2 is specification, and the when branches in fromJson
     * depend on this order.
     */
    internal val RESPONSE_NAMES: List<String> = listOf("short", "image", "specification")
    override fun fromJson(reader : JsonReader2, customScalarAdapters : CustomScalarAdapters) : SecondChanceProductQuery.EnergyLabel {
        var short: String? = null
        var image: SecondChanceProductQuery.Image1? = null
        var specification: SecondChanceProductQuery.Specification? = null

        while (true) {
            val index = reader.selectName(RESPONSE_NAMES)
            when (index) {
                // The short field may be null; the return below passes it on.
                0 -> short = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> image = Adapters.nullable(Adapters.forType(CdnUrlAdapter4, false)).fromJson(reader, customScalarAdapters)
                2 -> specification = Adapters.nullable(Adapters.forType(AbsoluteUrlAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> return SecondChanceProductQuery.EnergyLabel(short = short, image = image, specification = specification)
            }
        }
    }

    override fun toJson(writer : JsonWriter, customScalarAdapters : CustomScalarAdapters, value : SecondChanceProductQuery.EnergyLabel) {
        value as SecondChanceProductQuery.EnergyLabel
        writer.name("short")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.short)
        writer.name("image")
        Adapters.nullable(Adapters.forType(CdnUrlAdapter4, false)).toJson(writer, customScalarAdapters, value.image)
        writer.name("specification")
        Adapters.nullable(Adapters.forType(AbsoluteUrlAdapter, false)).toJson(writer, customScalarAdapters, value.specification)
    }
}
