/*
 * Reads and writes HemingwayEyeCatchersBlock.MobileImage as one JSON object that holds both
 * __typename and the fields CdnImageAdapter handles. __typename is taken in a first pass, then the
 * object is re-read from its start for the image.
 */
package app.hemingway

import app.analytics.core.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.analytics.core.missingField

object BrandTypenameAdapter : Adapter<HemingwayEyeCatchersBlock.MobileImage> {
    val ROOT_FIELDS = listOf<kotlin.String>("__typename")

    /**
     * Only __typename is picked out here. rewind() then puts the reader back at the start of the
     * current object, so CdnImageAdapter.read parses the whole object and not just what follows
     * __typename.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HemingwayEyeCatchersBlock.MobileImage {
        var typename: String? = null
        while (true) {
            when (reader.selectName(ROOT_FIELDS)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        reader.rewind()
        val cdnImage = CdnImageAdapter.read(reader, customScalarAdapters)

        return HemingwayEyeCatchersBlock.MobileImage(
                __typename = typename ?: missingField(reader, "__typename"),
                cdnImage = cdnImage,
        )
    }

    /**
     * CdnImageAdapter.write gets no field name of its own, so its output is merged into the object
     * next to __typename.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: HemingwayEyeCatchersBlock.MobileImage,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        CdnImageAdapter.write(writer, customScalarAdapters, value.cdnImage)
    }
}
