/*
 * Converts a ScreenSize to and from a JSON object whose two integer keys, inch and cm, are both
 * required. Reading collects each known key into a local variable and skips any other key. The
 * object is built only after the closing brace, so key order in the input does not matter. Writing
 * always emits inch then cm.
 */
package eu.telmetix.shop.data.augmentedreality.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ScreenSizeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ScreenSize>() {
    /**
     * selectName returns the position of a name in this list, so the when branches 0 and 1 rely on
     * inch coming before cm.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("inch", "cm")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "inch"
    )

    override fun toString(): String = "GeneratedJsonAdapter(ScreenSize)"

    override fun fromJson(reader: JsonReader): ScreenSize {
        var inch: Int? = null
        var cm: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> inch = intAdapter.fromJson(reader) ?: throw unexpectedNull("inch", "inch", reader)
                1 -> cm = intAdapter.fromJson(reader) ?: throw unexpectedNull("cm", "cm", reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"cm":140,"inch":55} gives inch 55 and cm 140, while {"inch":55} alone fails
        // here for cm. If a key appears twice, the later value wins.
        return ScreenSize(
            inch = inch ?: throw missingProperty("inch", "inch", reader),
            cm = cm ?: throw missingProperty("cm", "cm", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ScreenSize?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("inch")
        intAdapter.toJson(writer, value_.inch)
        writer.name("cm")
        intAdapter.toJson(writer, value_.cm)
        writer.endObject()
    }
}
