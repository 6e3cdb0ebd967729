/*
 * Reads and writes a Type as a JSON object with the keys type, slug and models. type and models
 * must be present and non-null, while slug may be absent or null and then stays null. Unknown keys
 * are skipped. The models value is handed to whatever adapter Moshi supplies for Models, so that
 * adapter's rules apply inside this object.
 */
package eu.telmetix.shop.data.augmentedreality.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class TypeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Type>() {
    /**
     * selectName returns the position of a name in this list, which the when branches 0 to 2 rely
     * on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "slug", "models")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "slug")

    private val modelsAdapter: JsonAdapter<Models> = moshi.adapter(Models::class.java, emptySet(), "models")

    override fun toString(): String = "GeneratedJsonAdapter(Type)"

    override fun fromJson(reader: JsonReader): Type {
        var type: String? = null
        var slug: String? = null
        var models: Models? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
                // A JSON null and an absent slug both leave it null, so the two cases cannot be
                // told apart after parsing.
                1 -> slug = nullableStringAdapter.fromJson(reader)
                2 -> models = modelsAdapter.fromJson(reader) ?: throw unexpectedNull("models", "models", reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"type":"t","models":{...}} yields slug null, while an object without models
        // throws here after the whole object has been read.
        return Type(
            type = type ?: throw missingProperty("type", "type", reader),
            slug = slug,
            models = models ?: throw missingProperty("models", "models", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Type?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value_.slug)
        writer.name("models")
        modelsAdapter.toJson(writer, value_.models)
        writer.endObject()
    }
}
