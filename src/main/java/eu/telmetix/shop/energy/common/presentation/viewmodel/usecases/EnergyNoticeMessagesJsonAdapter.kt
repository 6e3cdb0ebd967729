/*
 * Converts EnergyNoticeMessages to and from a JSON object with the keys en and nl, each value
 * handled by Moshi's String adapter. Reading fills two local variables key by key and builds the
 * object once the JSON object ends.
 */
package eu.telmetix.shop.energy.common.presentation.viewmodel.usecases

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EnergyNoticeMessagesJsonAdapter(moshi: Moshi) : JsonAdapter<EnergyNoticeMessages>() {

    /**
     * The options encode the key names ahead of time, so selectName returns 0 for en, 1 for nl and
     * -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("en", "nl")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "en")

    override fun fromJson(reader: JsonReader): EnergyNoticeMessages? {
        var en: String? = null
        var nl: String? = null
        // A key that never appears leaves its text null. A repeated key ends up with its last
        // value.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> en = stringAdapter.fromJson(reader)
                1 -> nl = stringAdapter.fromJson(reader)
                -1 -> {
                    // Both the name and the value of an unknown key are skipped, so extra JSON
                    // fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EnergyNoticeMessages(en, nl)
    }

    override fun toJson(writer: JsonWriter, value_: EnergyNoticeMessages?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Both keys are written every time, en before nl.
            writer.beginObject()
            writer.name("en")
            stringAdapter.toJson(writer, value_.en)
            writer.name("nl")
            stringAdapter.toJson(writer, value_.nl)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return buildString(42) { append("GeneratedJsonAdapter(EnergyNoticeMessages)") }
    }
}
