/*
 * Converts the Image wrapper of a product line comparison block, which holds one required image
 * field decoded by TypenameImageAdapter. obj(true) buffers that nested object, which
 * TypenameImageAdapter needs because it rewinds the reader after reading __typename.
 */
package app.hemingway

import app.analytics.core.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.analytics.core.missingField
import com.apollographql.apollo3.api.obj

object ImageRefAdapter2 : Adapter<HemingwayProductLineComparisonBlock.Image> {
    val responseNames: List<String> = listOf("image")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HemingwayProductLineComparisonBlock.Image {
        var image: HemingwayProductLineComparisonBlock.Image1? = null

        while (true) {
            // Returns at the first index outside responseNames; if image never appeared,
            // missingField is called in place of a null value.
            when (reader.selectName(responseNames)) {
                0 -> image = TypenameImageAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> return HemingwayProductLineComparisonBlock.Image(
                    image = image ?: missingField(reader, "image"),
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HemingwayProductLineComparisonBlock.Image) {
        writer.name("image")
        TypenameImageAdapter.obj(true).toJson(writer, customScalarAdapters, value.image)
    }
}
