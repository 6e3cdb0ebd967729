/*
 * Maps ProductScreenQuery.Specialist to and from JSON. Its only field, image, is optional and is
 * delegated to TypedValueAdapter, which reads __typename and then the CDN image fragment from the
 * same object. Both directions build the same nullable(forType(TypedValueAdapter, true)) chain, so
 * a change to one side must be mirrored on the other.
 */
package app.graphql.adapters2

import accessory.query.ProductScreenQuery
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.json.JsonReader2
import app.json.JsonWriter

object ImageAdapter2 : ResponseAdapter<ProductScreenQuery.Specialist> {

    internal val RESPONSE_NAMES: List<String> = listOf("image")
    override fun fromJson(reader : JsonReader2, customScalarAdapters : CustomScalarAdapters) : ProductScreenQuery.Specialist {
        var image: ProductScreenQuery.TypedImageRef? = null

        while (true) {
            val index = reader.selectName(RESPONSE_NAMES)
            when (index) {
                0 -> image = Adapters.nullable(Adapters.forType(TypedValueAdapter, true)).fromJson(reader, customScalarAdapters)
                else -> {
                    return ProductScreenQuery.Specialist(image = image)
                }
            }
        }
    }

    override fun toJson(writer : JsonWriter, customScalarAdapters : CustomScalarAdapters, value : ProductScreenQuery.Specialist) {
        value as ProductScreenQuery.Specialist
        writer.name("image")
        Adapters.nullable(Adapters.forType(TypedValueAdapter, true)).toJson(writer, customScalarAdapters, value.image)
    }
}
