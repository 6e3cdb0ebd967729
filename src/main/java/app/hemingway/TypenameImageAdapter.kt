/*
 * Converts the Image1 of a product line comparison block, combining __typename with a cdnImage
 * fragment that CdnImageAdapter reads and writes within the same JSON object. ImageRefAdapter2
 * wraps this adapter in obj(true), which gives fromJson the buffered reader that its rewind relies
 * on. The first pass takes only __typename, and the second hands the whole object to
 * CdnImageAdapter.
 */
package app.hemingway

import app.analytics.core.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.analytics.core.missingField

object TypenameImageAdapter : Adapter<HemingwayProductLineComparisonBlock.Image1> {
    val responseNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HemingwayProductLineComparisonBlock.Image1 {
        var typename: String? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment fields are read from the same object again
        reader.rewind()
        // Reading the fragment after the rewind lets CdnImageAdapter see the fields that the first
        // loop skipped over.
        val cdnImage = CdnImageAdapter.read(reader, customScalarAdapters)

        return HemingwayProductLineComparisonBlock.Image1(
            __typename = typename ?: missingField(reader, "__typename"),
            cdnImage = cdnImage,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HemingwayProductLineComparisonBlock.Image1) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        CdnImageAdapter.write(writer, customScalarAdapters, value.cdnImage)
    }
}
