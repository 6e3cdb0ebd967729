/*
 * Reads and writes the single-key wrapper object whose android value is parsed by the Model
 * adapter. The android key must be present and non-null.
 */
package eu.telmetix.shop.data.augmentedreality.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ModelsJsonAdapter(moshi: Moshi) : JsonAdapter<Models>() {

    private val options: JsonReader.Options = JsonReader.Options.of("android")

    private val modelAdapter: JsonAdapter<Model> =
        moshi.adapter<Model>(Model::class.java, emptySet(), "android")

    override fun toString(): String = "GeneratedJsonAdapter(Models)"

    override fun fromJson(reader: JsonReader): Models {
        var android: Model? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for android throws instead of leaving the field unset.
                0 -> android = modelAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("android", "android", reader)
                -1 -> {
                    // Any other keys are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Throws missingProperty when the object had no android key at all.
        return Models(
            android = android ?: throw Util.missingProperty(
                "android",
                "android",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: Models?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("android")
        modelAdapter.toJson(writer, value_.android)
        writer.endObject()
    }
}
