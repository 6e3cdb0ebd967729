/*
 * Reads and writes the wrapper object that holds a single optional brand, and hands the brand
 * itself to BrandAdapter; TradeInSupportedBrandsAdapter uses this adapter for each element of its
 * list.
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
object BrandFieldAdapter : Adapter<TradeInSupportedBrandsQuery.TradeInSupportedBrandWrapper> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TradeInSupportedBrandsQuery.TradeInSupportedBrandWrapper
    ) {
        writer.name("brand")
        BrandAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.brand)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): TradeInSupportedBrandsQuery.TradeInSupportedBrandWrapper {
        var brand: TradeInSupportedBrandsQuery.TradeInSupportedBrand? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // A missing key and an explicit null both leave brand as null, and the wrapper is
                // built either way, so callers cannot tell the two cases apart.
                0 -> brand = BrandAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return TradeInSupportedBrandsQuery.TradeInSupportedBrandWrapper(
            brand
        )
    }

    val FIELD_NAMES = listOf<String>("brand")
}
