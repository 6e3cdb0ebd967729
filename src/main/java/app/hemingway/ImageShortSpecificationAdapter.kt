/*
 * Converts a product comparison block's energy label between JSON and
 * ProductComparisonBlock.EnergyLabel in a single pass, field by field, with no rewind. The keys
 * image, short and specification map to indexes 0 to 2. image and specification go through nested
 * object adapters, and short goes through a nullable string adapter.
 */
package app.hemingway

import app.hemingway.HemingwayProductComparisonBlock as ProductComparisonBlock

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.json.JsonReader2
import app.json.JsonWriter

object ImageShortSpecificationAdapter: ResponseAdapter<ProductComparisonBlock.EnergyLabel> {
    val RESPONSE_NAMES = listOf("image", "short", "specification")

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): ProductComparisonBlock.EnergyLabel{

        var image: ProductComparisonBlock.Image? = null
        var short: String? = null
        var specification: ProductComparisonBlock.Specification? = null

        // All three fields are optional, and a key that never appears leaves its variable null. So
        // {"short":"A"} yields EnergyLabel(null, "A", null), and no missingField check is needed.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The Adapters.nullable wrapper lets image hold null, which matches the nullable
                // property it fills.
                0 -> image = Adapters.nullable(Adapters.obj(app.hemingway.ExtendedEnergyLabelImageAdapter)).fromJson(reader, customScalarAdapters)
                1 -> short = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> specification = Adapters.nullable(Adapters.obj(app.hemingway.AbsoluteUrlAdapter2)).fromJson(reader, customScalarAdapters)
                else -> break

            }
        }


        return ProductComparisonBlock.EnergyLabel(
            image = image,
            short = short,
            specification = specification
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductComparisonBlock.EnergyLabel) {
        // Every key is written even when its value is null, so the output always holds all three
        // names in this order.
        writer.name("image")
        Adapters.nullable(Adapters.obj(app.hemingway.ExtendedEnergyLabelImageAdapter)).toJson(writer, customScalarAdapters, value.image)
        writer.name("short")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.short)
        writer.name("specification")
        Adapters.nullable(Adapters.obj(app.hemingway.AbsoluteUrlAdapter2)).toJson(writer, customScalarAdapters, value.specification)
    }
}
