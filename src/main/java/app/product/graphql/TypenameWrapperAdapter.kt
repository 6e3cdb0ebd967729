/*
 * Converts a ProductAlternatives.PrimaryImage, made of a __typename and the image data that
 * CdnUrlAdapter reads from the same JSON object. __typename is gathered first, the reader is
 * rewound, and CdnUrlAdapter.read then builds the image part. toJson writes __typename and lets
 * CdnUrlAdapter.write add the image fields after it.
 */
package app.product.graphql

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.DistanceFormatter
import app.analytics.core.ResponseAdapter
import app.functional.Lists
import app.json.Json.JsonReader2
import app.json.Json.JsonWriter

object TypenameWrapperAdapter : ResponseAdapter<ProductAlternatives.PrimaryImage> {
    val RESPONSE_NAMES = Lists.of("__typename")

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): ProductAlternatives.PrimaryImage {
        var __typename: String? = null
        // Only index 0 is read here: the value comes from anyAdapter and is cast to String?. The
        // first other selectName result ends the loop.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            __typename = Adapters.anyAdapter.fromJson(reader, customScalarAdapters) as String?
        }

        // Rewinds the buffered object, before the fragment read.
        reader.rewind()

        val cdnUrl = CdnUrlAdapter.read(reader, customScalarAdapters)

        return ProductAlternatives.PrimaryImage(
            __typename ?: DistanceFormatter.throwMissingField(reader, "__typename"),
            cdnUrl
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ProductAlternatives.PrimaryImage
    ) {
        writer.name("__typename")
        Adapters.anyAdapter.toJson(writer, customScalarAdapters, value.__typename)
        CdnUrlAdapter.write(writer, customScalarAdapters, value.image)
    }
}
