/*
 * Converts the store instructions object of the value-for-condition query, a required list of
 * strings, using StringAdapter wrapped in list(). TradeInOfferAdapter calls it for its
 * storeTradeInInstructions field.
 */
package app.tradein.adapter

import apollo.Adapter
import app.analytics.core.CustomScalarAdapters
import apollo.StringAdapter
import apollo.list
import apollo.missingField
import app.tradein3.TradeInValueForConditionQuery
import json.JsonReader
import json.JsonWriter

@Suppress("NAME_SHADOWING")
object StoreTradeInInstructionsAdapter : Adapter<TradeInValueForConditionQuery.StoreTradeInInstructions> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TradeInValueForConditionQuery.StoreTradeInInstructions
    ) {
        writer.name("instructions")
        // Neither the list nor its elements are wrapped in nullable(), so each instruction is
        // handled as a non-null string.
        StringAdapter.list().toJson(writer, customScalarAdapters, value.instructions)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): TradeInValueForConditionQuery.StoreTradeInInstructions {
        var instructions: List<String>? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> instructions = StringAdapter.list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An empty JSON array still gives an empty list here; only a missing key reaches
        // missingField.
        return TradeInValueForConditionQuery.StoreTradeInInstructions(
            instructions ?: missingField(reader, "instructions")
        )
    }

    val FIELD_NAMES = listOf<String>("instructions")
}
