/*
 * Reads and writes a Model, mapping the JSON keys with_stand and without_stand to the Kotlin
 * properties. Both are required non-null strings, so a missing key or an explicit null throws, and
 * unknown keys are skipped.
 */
package eu.telmetix.shop.data.augmentedreality.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ModelJsonAdapter(moshi: Moshi) : JsonAdapter<Model>() {

    /**
     * These names are the JSON keys, not the property names; index 0 is with_stand and index 1 is
     * without_stand.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "with_stand",
        "without_stand"
    )

    /**
     * One String adapter serves both fields because both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "withStand"
    )

    override fun toString(): String = "GeneratedJsonAdapter(Model)"

    override fun fromJson(reader: JsonReader): Model {
        var withStand: String? = null
        var withoutStand: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The error reports both the property name and the JSON key, such as withStand and
                // with_stand.
                0 -> withStand = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("withStand", "with_stand", reader)
                1 -> withoutStand = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("withoutStand", "without_stand", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields are checked after the loop, so either missing key throws missingProperty.
        return Model(
            withStand = withStand ?: throw Util.missingProperty(
                "withStand",
                "with_stand",
                reader
            ),
            withoutStand = withoutStand ?: throw Util.missingProperty(
                "withoutStand",
                "without_stand",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: Model?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Writes the snake_case keys so the output matches what fromJson reads.
        writer.name("with_stand")
        stringAdapter.toJson(writer, value_.withStand)
        writer.name("without_stand")
        stringAdapter.toJson(writer, value_.withoutStand)
        writer.endObject()
    }
}
