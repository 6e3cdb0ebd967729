/*
 * Converts the productUpgrade object of the supported-brands query, whose tradeInSupportedBrands
 * field is a required list of optional brand wrappers decoded by BrandFieldAdapter.
 * ProductUpgradeAdapter calls it.
 */
package app.tradein.adapter

import apollo.Adapter
import app.analytics.core.CustomScalarAdapters
import apollo.list
import apollo.missingField
import apollo.nullable
import apollo.obj
import app.tradein3.TradeInSupportedBrandsQuery
import json.JsonReader
import json.JsonWriter

@Suppress("NAME_SHADOWING")
object TradeInSupportedBrandsAdapter : Adapter<TradeInSupportedBrandsQuery.TradeInSupportedBrandsProductUpgrade> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TradeInSupportedBrandsQuery.TradeInSupportedBrandsProductUpgrade
    ) {
        writer.name("tradeInSupportedBrands")
        // The adapter is built from the inside out: obj for each wrapper, nullable so that an
        // element may be null, then list for the array. The list itself is not nullable.
        BrandFieldAdapter.obj(false).nullable().list().toJson(writer, customScalarAdapters, value.tradeInSupportedBrands)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): TradeInSupportedBrandsQuery.TradeInSupportedBrandsProductUpgrade {
        var tradeInSupportedBrands: List<TradeInSupportedBrandsQuery.TradeInSupportedBrandWrapper?>? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> tradeInSupportedBrands = BrandFieldAdapter.obj(false).nullable().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing key goes to missingField, and null elements stay in the list. For example,
        // [null, {"brand": null}] gives two entries: a null and a wrapper with no brand.
        return TradeInSupportedBrandsQuery.TradeInSupportedBrandsProductUpgrade(
            tradeInSupportedBrands ?: missingField(reader, "tradeInSupportedBrands")
        )
    }

    val FIELD_NAMES = listOf<String>("tradeInSupportedBrands")
}
