/*
 * Reads and writes BlackFridayCategoryResponse as a JSON object with three required string fields,
 * all handled by one shared Moshi String adapter. fromJson stores each field in a nullable local
 * as it walks the object's names. It builds the response only after the object closes, so key
 * order does not matter. toJson always writes the fields as title, imageId, path.
 */
package eu.telmetix.shop.data.blackfriday.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BlackFridayCategoryResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BlackFridayCategoryResponse>() {
    /**
     * The index of each name here is the branch number selectName returns below, so the order must
     * stay in step with the when.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "imageId", "path")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun toString(): String = "GeneratedJsonAdapter(BlackFridayCategoryResponse)"

    override fun fromJson(reader: JsonReader): BlackFridayCategoryResponse {
        var title: String? = null
        var imageId: String? = null
        var path: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key has both its name and its value skipped, which keeps the
                    // reader on the next name.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null fails at once, while a key that never appears fails only
                // later in missingProperty; a repeated key keeps its last value.
                0 -> title =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)

                1 -> imageId =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageId", "imageId", reader)

                2 -> path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path", "path", reader)
            }
        }
        reader.endObject()
        return BlackFridayCategoryResponse(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            imageId = imageId ?: throw Util.missingProperty("imageId", "imageId", reader),
            path = path ?: throw Util.missingProperty("path", "path", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BlackFridayCategoryResponse?) {
        // A null response cannot be written directly, so callers that need nulls must wrap the
        // adapter with nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") 
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("imageId")
        stringAdapter.toJson(writer, value_.imageId)

        writer.name("path")
        stringAdapter.toJson(writer, value_.path)

        writer.endObject()
    }
}
