/*
 * Decodes and encodes the Image of a header proposition block as its __typename plus a
 * cdnImageHigh fragment that UrlAdapter2 reads from the same JSON object. fromJson scans the
 * object twice, first for __typename and then for the fragment, so it needs a reader that can
 * rewind. toJson writes __typename and then lets UrlAdapter2.write add the fragment fields
 * alongside it.
 */
package app.hemingway

import app.analytics.core.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.analytics.core.missingField

object TypenameCardAdapter : Adapter<HemingwayHeaderPropositionBlock.Image> {
    val responseNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HemingwayHeaderPropositionBlock.Image {
        var typename: String? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment fields are read from the same object again
        reader.rewind()
        // Runs after the rewind, so UrlAdapter2 starts from the first field rather than from the
        // end of the object.
        val cdnImageHigh = UrlAdapter2.read(reader, customScalarAdapters)

        return HemingwayHeaderPropositionBlock.Image(
            __typename = typename ?: missingField(reader, "__typename"),
            cdnImageHigh = cdnImageHigh,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HemingwayHeaderPropositionBlock.Image) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        UrlAdapter2.write(writer, customScalarAdapters, value.cdnImageHigh)
    }
}
