/*
 * Handles the productUpgrade object of the value-for-condition query, which wraps one optional
 * offer decoded by TradeInOfferAdapter; TradeInProductUpgradeAdapter calls it.
 */
package app.tradein.adapter

import apollo.Adapter
import app.analytics.core.CustomScalarAdapters
import apollo.nullable
import apollo.obj
import app.tradein3.TradeInValueForConditionQuery
import json.JsonReader
import json.JsonWriter

@Suppress("NAME_SHADOWING")
object TradeInOfferDataAdapter : Adapter<TradeInValueForConditionQuery.TradeInValueForConditionProductUpgrade> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TradeInValueForConditionQuery.TradeInValueForConditionProductUpgrade
    ) {
        writer.name("tradeInOfferForConditionData")
        // The key is always written, and a null offer is passed through nullable() instead of
        // being skipped.
        TradeInOfferAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.tradeInOfferForConditionData)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): TradeInValueForConditionQuery.TradeInValueForConditionProductUpgrade {
        // Stays null when the key is absent or its value is null; in both cases the wrapper is
        // still returned, with no offer.
        var tradeInOfferForConditionData: TradeInValueForConditionQuery.TradeInOfferForConditionData? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> tradeInOfferForConditionData = TradeInOfferAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return TradeInValueForConditionQuery.TradeInValueForConditionProductUpgrade(
            tradeInOfferForConditionData
        )
    }

    val FIELD_NAMES = listOf<String>("tradeInOfferForConditionData")
}
