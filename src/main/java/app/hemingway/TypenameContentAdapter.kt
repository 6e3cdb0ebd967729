/*
 * Handles the HeaderImage of a header proposition block, made of a __typename string and a
 * cdnImageHigh fragment that UrlAdapter2 reads from the same object. Reading takes two passes over
 * that object, so the reader must support rewind. Writing puts __typename first, and then
 * UrlAdapter2.write adds the fragment's fields into the same object rather than a nested one.
 */
package app.hemingway

import app.analytics.core.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.analytics.core.missingField

object TypenameContentAdapter : Adapter<HemingwayHeaderPropositionBlock.HeaderImage> {
    val responseNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HemingwayHeaderPropositionBlock.HeaderImage {
        var typename: String? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment fields are read from the same object again
        reader.rewind()
        val cdnImageHigh = UrlAdapter2.read(reader, customScalarAdapters)

        // __typename is required: if the first pass never saw it, missingField is used, even
        // though the fragment has already been read.
        return HemingwayHeaderPropositionBlock.HeaderImage(
            __typename = typename ?: missingField(reader, "__typename"),
            cdnImageHigh = cdnImageHigh,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HemingwayHeaderPropositionBlock.HeaderImage) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        UrlAdapter2.write(writer, customScalarAdapters, value.cdnImageHigh)
    }
}
