/*
 * Decodes and encodes a group's primary image, whose __typename and image fields share one object.
 * Reading takes __typename first, rewinds, then lets CdnAssetAdapter parse the image from that
 * same object. Writing puts __typename and then CdnAssetAdapter's output side by side.
 */
package tradein.option

import app.analytics.core.a_2
import app.analytics.core.b0_2
import app.analytics.core.b_2
import fb.f_2
import fb.g_2
import app.product.graphql.CdnAssetAdapter

object TradeInOptionGroupPrimaryImageAdapter : a_2<TradeInOptionGroup.PrimaryImage> {
    override fun b(reader: f_2, customScalarAdapters: b0_2): TradeInOptionGroup.PrimaryImage {
        var typename: String? = null
        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> typename = b_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // rewind: the product image fields sit in this same object
        reader.C()
        val productImage = CdnAssetAdapter.fromJson(reader, customScalarAdapters)
        // This check runs after the image is parsed, so it sees __typename only once
        // CdnAssetAdapter has finished with the object.
        if (typename == null) bb.g_2.b(reader, "__typename")

        return TradeInOptionGroup.PrimaryImage(typename, productImage)
    }

    override fun a(writer: g_2, customScalarAdapters: b0_2, value: TradeInOptionGroup.PrimaryImage) {
        writer.D("__typename")
        b_2.a.a(writer, customScalarAdapters, value.__typename)
        CdnAssetAdapter.toJson(writer, customScalarAdapters, value.productImage)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
