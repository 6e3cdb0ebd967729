/*
 * Reads and writes SecondChanceProductQuery.Price, an object with one double, includingVat, which
 * goes through doubleAdapter in both directions.
 */
package app.graphql.adapters2

import accessory.query.SecondChanceProductQuery
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.doubleAdapter
import app.analytics.core.missingField
import json.JsonReader
import json.JsonWriter

object IncludingVatAdapter2 : ResponseAdapter<SecondChanceProductQuery.Price> {
    val RESPONSE_NAMES = listOf("includingVat")
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SecondChanceProductQuery.Price {
        var includingVat: Double? = null
        while (true) {
            // Only index 0 is handled; any other selectName result ends the loop, so includingVat
            // stays null if its name never came.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> includingVat = doubleAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }
        // A null includingVat means the field never arrived, and it is passed to missingField
        // rather than defaulted to zero.
        return SecondChanceProductQuery.Price(
            includingVat = includingVat ?: missingField(reader, "includingVat"),)
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SecondChanceProductQuery.Price) {
        writer.name("includingVat")
        doubleAdapter.write(writer, customScalarAdapters, value.includingVat)
    }
}
