/*
 * Converts the trade-in offer for one condition: a condition enum, a numeric trade-in value and a
 * required instructions object. TradeInOfferDataAdapter calls it, and it passes the instructions
 * on to StoreTradeInInstructionsAdapter. All three fields must be present when reading.
 */
package app.tradein.adapter

import apollo.Adapter
import app.analytics.core.CustomScalarAdapters
import apollo.DoubleAdapter
import apollo.missingField
import apollo.obj
import app.graphql.TradeInCondition
import app.tradein3.TradeInValueForConditionQuery
import json.JsonReader
import json.JsonWriter

@Suppress("NAME_SHADOWING")
object TradeInOfferAdapter : Adapter<TradeInValueForConditionQuery.TradeInOfferForConditionData> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TradeInValueForConditionQuery.TradeInOfferForConditionData
    ) {
        writer.name("condition")
        // The enum is written as its rawValue string, the same form that fromJson matches against.
        writer.value(value.condition.rawValue)
        writer.name("tradeInValue")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.tradeInValue)
        writer.name("storeTradeInInstructions")
        StoreTradeInInstructionsAdapter.obj(false).toJson(writer, customScalarAdapters, value.storeTradeInInstructions)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): TradeInValueForConditionQuery.TradeInOfferForConditionData {
        var condition: TradeInCondition? = null
        var tradeInValue: Double? = null
        var storeTradeInInstructions: TradeInValueForConditionQuery.StoreTradeInInstructions? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // A string that matches no entry's rawValue becomes UNKNOWN__ instead of failing,
                // so a value that TradeInCondition does not list still decodes. A null result from
                // nextString fails at the !! assertion.
                0 -> condition = reader.nextString()!!.let { rawValue ->
                    TradeInCondition.entries.find { it.rawValue == rawValue } ?: TradeInCondition.UNKNOWN__
                }
                1 -> tradeInValue = DoubleAdapter.fromJson(reader, customScalarAdapters)
                2 -> storeTradeInInstructions = StoreTradeInInstructionsAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Each required field that was never read goes to missingField, checked in the order
        // condition, tradeInValue, storeTradeInInstructions.
        return TradeInValueForConditionQuery.TradeInOfferForConditionData(
            condition ?: missingField(reader, "condition"),
            tradeInValue ?: missingField(reader, "tradeInValue"),
            storeTradeInInstructions ?: missingField(reader, "storeTradeInInstructions")
        )
    }

    val FIELD_NAMES = listOf<String>("condition", "tradeInValue", "storeTradeInInstructions")
}
