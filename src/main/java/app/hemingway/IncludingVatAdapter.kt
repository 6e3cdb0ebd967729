/*
 * Converts a sales price between JSON and HemingwayProductLineComparisonBlock.SalesPrice. Its only
 * field is "includingVat", read and written as a Double. Reading loops over the object's names and
 * fills the field when it matches. Afterwards it checks that the field was found before building
 * the SalesPrice.
 */
package app.hemingway

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.Assertions as DistanceFormatter
import app.analytics.core.ResponseAdapter
import json.JsonReader2
import json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object IncludingVatAdapter : ResponseAdapter<HemingwayProductLineComparisonBlock.SalesPrice> {
    val RESPONSE_NAMES: List<String> = listOf("includingVat")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HemingwayProductLineComparisonBlock.SalesPrice) {
        writer.name("includingVat")
        Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.includingVat)
    }

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): HemingwayProductLineComparisonBlock.SalesPrice {
        var includingVat: Double? = null

        while (true) {
            // A selectName result of 0 means the name is "includingVat". Any other result ends the
            // loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> includingVat = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The field was not matched before the loop ended, so throwMissingField is called with the
        // reader and the field name.
        if (includingVat == null) {
            DistanceFormatter.throwMissingField(reader, "includingVat")
        }
        return HemingwayProductLineComparisonBlock.SalesPrice(
            includingVat = includingVat
        )
    }
}
