/*
 * Builds ProductScreenQuery.TypedImageRef from an image object. It reads __typename, rewinds the
 * reader, and lets CdnUrlAdapter from app.product.graphql parse the same object as the image
 * fragment. ImageAdapter2 reaches it through forType(TypedValueAdapter, true). toJson mirrors
 * this: __typename first, then CdnUrlAdapter's fields in the same object.
 */
package app.graphql.adapters2

import accessory.query.ProductScreenQuery
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.Assertions as DistanceFormatter
import app.analytics.core.ResponseAdapter
import app.json.JsonReader2
import app.json.JsonWriter
import app.product.graphql.CdnUrlAdapter

object TypedValueAdapter : ResponseAdapter<ProductScreenQuery.TypedImageRef> {

    internal val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader : JsonReader2, customScalarAdapters : CustomScalarAdapters) : ProductScreenQuery.TypedImageRef {
        var typename: String? = null

        while (true) {
            val index = reader.selectName(RESPONSE_NAMES)
            when (index) {
                0 -> typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // Without the rewind, CdnUrlAdapter would start from where this loop stopped
                    // rather than at the object's first field.
                    reader.rewind()
                    val image = CdnUrlAdapter.fromJson(reader, customScalarAdapters)
                    // A missing __typename is reported only after CdnUrlAdapter has parsed the
                    // image, so an image parse error comes first.
                    if (typename == null) DistanceFormatter.throwMissingField(reader, responseField = "__typename")
                    return ProductScreenQuery.TypedImageRef(__typename = typename, image = image)
                }
            }
        }
    }

    override fun toJson(writer : JsonWriter, customScalarAdapters : CustomScalarAdapters, value : ProductScreenQuery.TypedImageRef) {
        value as ProductScreenQuery.TypedImageRef
        writer.name("__typename")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        CdnUrlAdapter.toJson(writer, customScalarAdapters, value.image)
    }
}
