/*
 * Converts ImageEntrance.Image, whose Kotlin property is typename and whose JSON key is
 * __typename, to and from JSON. The image part comes from CdnUrlAdapter2 using the same JSON
 * object.
 */
package app.hemingway

import app.analytics.core.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.analytics.core.missingField

object TypenameWrapperAdapter : Adapter<ImageEntrance.Image> {
    val ROOT_FIELDS = listOf<kotlin.String>("__typename")

    /**
     * The loop reads only __typename. The reader is then rewound to the object's start, and
     * CdnUrlAdapter2.read receives the result of fb.f_2.of(reader) rather than reader itself.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageEntrance.Image {
        var typename: String? = null
        while (true) {
            when (reader.selectName(ROOT_FIELDS)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        reader.rewind()
        val image = CdnUrlAdapter2.read(fb.f_2.of(reader), customScalarAdapters)

        return ImageEntrance.Image(
                typename = typename ?: missingField(reader, "__typename"),
                image = image,
        )
    }

    /**
     * value.typename is written under the JSON key __typename. CdnUrlAdapter2.write then writes
     * into the result of fb.g_2.of(writer), with no field name written before it.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ImageEntrance.Image,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        CdnUrlAdapter2.write(fb.g_2.of(writer), customScalarAdapters, value.image)
    }
}
