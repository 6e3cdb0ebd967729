/*
 * Converts a brand object with the JSON fields "id" and "name" to and from ModelTradeInQuery.Brand
 * for TradeInModelAdapter; b fills each field by its index in RESPONSE_NAMES until an index it
 * does not handle ends the loop.
 */
package app.tradein.adapter

import app.tradein3.ModelTradeInQuery
import app.analytics.core.b0_2

object IdNameAdapter : bb.a_2<ModelTradeInQuery.Brand> {

    override fun b(reader: fb.f_2, customScalarAdapters: b0_2): ModelTradeInQuery.Brand {
        var brandId: String? = null
        var brandName: String? = null

        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                // The cast to String throws if the value read is null, while the name read below
                // has no cast.
                0 -> brandId = bb.b_2.a.b(reader, customScalarAdapters) as String
                1 -> brandName = bb.b_2.i.b(reader, customScalarAdapters)
                else -> break
            }

        }

        // Only a missing id reaches the fallback call; brandName may stay null.
        return ModelTradeInQuery.Brand(
            brandId = brandId ?: bb.g_2.b(reader, "id"),
            brandName = brandName,
        )
    }

    override fun a(writer: fb.g_2, customScalarAdapters: b0_2, value: ModelTradeInQuery.Brand) {
        writer.D("id")
        bb.b_2.a.a(writer, customScalarAdapters, value.brandId)
        writer.D("name")
        bb.b_2.i.a(writer, customScalarAdapters, value.brandName)
    }

    val RESPONSE_NAMES = listOf("id", "name")
}
