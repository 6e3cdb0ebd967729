/*
 * Handles the top-level data object of the value-for-condition query. Its one optional field,
 * productUpgrade, goes to TradeInOfferDataAdapter, and TradeInOfferAdapter and
 * StoreTradeInInstructionsAdapter handle the deeper levels.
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
object TradeInProductUpgradeAdapter : Adapter<TradeInValueForConditionQuery.TradeInValueForConditionData> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TradeInValueForConditionQuery.TradeInValueForConditionData
    ) {
        writer.name("productUpgrade")
        TradeInOfferDataAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.productUpgrade)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): TradeInValueForConditionQuery.TradeInValueForConditionData {
        var productUpgrade: TradeInValueForConditionQuery.TradeInValueForConditionProductUpgrade? = null

        // Each pass maps the next key to its index in FIELD_NAMES, and any other result ends the
        // loop. If productUpgrade never matched, it stays null and no failure is raised.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> productUpgrade = TradeInOfferDataAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return TradeInValueForConditionQuery.TradeInValueForConditionData(
            productUpgrade
        )
    }

    val FIELD_NAMES = listOf<String>("productUpgrade")
}
