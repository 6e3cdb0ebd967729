/*
 * Builds a ModelTradeInQuery.PrimaryImage from a __typename plus a product image that
 * CdnAssetAdapter reads from the same reader, and writes both back; PrimaryImageAdapter uses it
 * for the primaryImage field.
 */
package app.tradein.adapter

import app.product.graphql.CdnAssetAdapter
import app.tradein3.ModelTradeInQuery
import app.analytics.core.b0_2

object TypenameAdapter : bb.a_2<ModelTradeInQuery.PrimaryImage> {
    override fun b(reader: fb.f_2, customScalarAdapters: b0_2): ModelTradeInQuery.PrimaryImage {
        var typename: String? = null
        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> typename = bb.b_2.a.b(reader, customScalarAdapters) as String
                else -> break
            }
        }
        // the fragment adapter reads the same object again
        reader.C()
        val productImage = CdnAssetAdapter.fromJson(reader, customScalarAdapters)
        // The __typename fallback runs only after CdnAssetAdapter has read its part, so a missing
        // typename is reported after the image is parsed.
        return ModelTradeInQuery.PrimaryImage(__typename = typename ?: bb.g_2.b(reader, "__typename"), productImage = productImage)
    }

    override fun a(writer: fb.g_2, customScalarAdapters: b0_2, value: ModelTradeInQuery.PrimaryImage) {
        writer.D("__typename")
        bb.b_2.a.a(writer, customScalarAdapters, value.__typename)
        // No name is written before the image, so its fields go out through CdnAssetAdapter right
        // after __typename.
        CdnAssetAdapter.toJson(writer, customScalarAdapters, value.productImage)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
