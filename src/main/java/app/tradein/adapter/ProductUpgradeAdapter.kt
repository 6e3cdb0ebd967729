/*
 * Handles the top-level data object of the supported-brands query, whose only field,
 * productUpgrade, is optional and is passed to TradeInSupportedBrandsAdapter. Decoding moves down
 * from here through TradeInSupportedBrandsAdapter, BrandFieldAdapter, BrandAdapter and
 * ProductImageAdapter, with each adapter handling one nesting level.
 */
package app.tradein.adapter

import apollo.Adapter
import app.analytics.core.CustomScalarAdapters
import apollo.nullable
import apollo.obj
import app.tradein3.TradeInSupportedBrandsQuery
import json.JsonReader
import json.JsonWriter

@Suppress("NAME_SHADOWING")
object ProductUpgradeAdapter : Adapter<TradeInSupportedBrandsQuery.TradeInSupportedBrandsData> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TradeInSupportedBrandsQuery.TradeInSupportedBrandsData
    ) {
        writer.name("productUpgrade")
        // The key is always written, and a null productUpgrade is passed through nullable() rather
        // than being left out.
        TradeInSupportedBrandsAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.productUpgrade)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): TradeInSupportedBrandsQuery.TradeInSupportedBrandsData {
        var productUpgrade: TradeInSupportedBrandsQuery.TradeInSupportedBrandsProductUpgrade? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> productUpgrade = TradeInSupportedBrandsAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return TradeInSupportedBrandsQuery.TradeInSupportedBrandsData(
            productUpgrade
        )
    }

    val FIELD_NAMES = listOf<String>("productUpgrade")
}
