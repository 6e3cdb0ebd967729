/*
 * Converts HemingwayProductComparisonBlock.Image2 to and from JSON: __typename goes through
 * StringAdapter, and productImage, of the ProductImage type imported as CdnAsset, is delegated to
 * CdnAssetAdapter from the product graphql package.
 */
package app.hemingway

import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.StringAdapter
import app.analytics.core.throwMissingField
import app.product.graphql.ProductImage as CdnAsset
import app.hemingway.HemingwayProductComparisonBlock.Image2
import app.product.graphql.CdnAssetAdapter
import fb.JsonReader2
import fb.JsonWriter

object ProductAdapter6 : ResponseAdapter<Image2> {
    val typenameKeys = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Image2) {
        writer.D("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        val fieldNames = CdnAssetAdapter.RESPONSE_NAMES
        CdnAssetAdapter.toJson(writer, customScalarAdapters, value.productImage)
    }

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Image2 {
        var typename: String? = null

        while (true) {
            // Only result 0 from reader.L1 is handled, reading typename and overwriting any prior
            // value; any other result leaves the loop.
            when (reader.L1(typenameKeys)) {
                0 -> {typename = StringAdapter.fromJson(reader, customScalarAdapters)}
                else -> break
            }
        }

        val productImage: CdnAsset

        // reader.C() comes first, then CdnAssetAdapter.fromJson, so the image is read after the
        // typename loop whatever that loop found.
        reader.C()
        productImage = CdnAssetAdapter.fromJson(reader, customScalarAdapters)
        return Image2(
            __typename = typename ?: throwMissingField(reader, "__typename"),
            productImage = productImage
        )
    }

}
