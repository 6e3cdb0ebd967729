/*
 * Converts the aliased response's PrimaryImage, which carries a required __typename and id plus a
 * productImage fragment drawn from the same JSON object. fromJson reads both keys, rewinds, and
 * lets CdnAssetAdapter parse the object again. toJson writes the two keys and then
 * CdnAssetAdapter's fields. ProductAdapter reaches this adapter through Adapters.obj for its
 * primaryImage field.
 */
package app.product.graphql

import app.product.graphql.OrderSummaryData as FacetsResponse
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.missingField
import json.JsonReader2
import json.JsonWriter

object TypedIdAdapter : ResponseAdapter<FacetsResponse.PrimaryImage> {
    val RESPONSE_NAMES = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): FacetsResponse.PrimaryImage {
        var __typename : String? = null
        var id : String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment reads the same object again from its start.
        reader.rewind()
        // Because of the rewind, CdnAssetAdapter sees __typename and id again, along with the
        // fragment's own fields.
        val productImage = CdnAssetAdapter.fromJson(reader, customScalarAdapters)

        return FacetsResponse.PrimaryImage(
                __typename = __typename ?: missingField(reader, "__typename"),
                id = id ?: missingField(reader, "id"),
                productImage = productImage
        )
    }

    /**
     * No object boundaries are written here, so the fragment's fields are appended to the same
     * object right after id.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FacetsResponse.PrimaryImage) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

        CdnAssetAdapter.toJson(writer, customScalarAdapters, value.productImage)
    }
}
