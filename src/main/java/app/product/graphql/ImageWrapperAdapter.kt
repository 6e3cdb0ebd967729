/*
 * Reads and writes ArticleFragment.Image as one flat JSON object that holds __typename plus the
 * fields of its image fragment. fromJson scans for __typename, rewinds, and lets ImageAdapter read
 * the same object into primaryImage. toJson mirrors this by writing __typename and then
 * ImageAdapter's fields into the same object.
 */
package app.product.graphql

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.missingField
import json.JsonReader2
import json.JsonWriter

object ImageWrapperAdapter : ResponseAdapter<ArticleFragment.Image> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ArticleFragment.Image {
        var __typename : String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment reads the same object again from its start.
        reader.rewind()
        // The fragment result is taken as it is. The __typename check runs only after this call,
        // so a missing __typename reaches missingField after ImageAdapter has already read the
        // object.
        val primaryImage = ImageAdapter.fromJson(reader, customScalarAdapters)

        return ArticleFragment.Image(
                __typename = __typename ?: missingField(reader, "__typename"),
                primaryImage = primaryImage
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleFragment.Image) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        ImageAdapter.toJson(writer, customScalarAdapters, value.primaryImage)
    }
}
