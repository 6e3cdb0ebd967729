/*
 * Converts Brand to and from a JSON object with a required id, a nullable name and a nullable
 * image. The image is delegated to UrlBlockAdapter with obj(true).nullable(), both when reading
 * and when writing.
 */
package app.hemingway

import app.analytics.core.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.analytics.core.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ImageItemAdapter : Adapter<Brand> {

    /**
     * Index order is relied on by readImageItem: 0 is id, 1 is name and 2 is image.
     */
    val RESPONSE_NAMES = listOf("id", "name", "image")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Brand = readImageItem(reader, customScalarAdapters)

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Brand,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("image")
        // This must use the same obj(true).nullable() chain as readImageItem, so that a null image
        // is written as JSON null and read back as null.
        UrlBlockAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.image)
    }

    /**
     * Keys outside the three listed ones end the loop. A missing name or image stays null, while a
     * missing id goes to missingField.
     */
    fun readImageItem(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Brand {
        var id: String? = null
        var name: String? = null
        var image: Brand.Image? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> image = UrlBlockAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return Brand(
                id = id ?: missingField(reader, "id"),
                name = name,
                image = image
        )
    }
}
