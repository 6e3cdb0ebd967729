/*
 * Reads and writes HouseholdItemResponse as a JSON object with text, value and yourHome keys,
 * using Moshi adapters for String and the primitive double and boolean types. fromJson holds each
 * value in a nullable local so it can tell a key that was never seen from one that was parsed.
 * When the object closes, it throws missingProperty for any absent key. toJson writes the three
 * keys in a fixed order.
 */
package eu.telmetix.shop.stories.data.service.responses.householdcomparison

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import strings.GeneratedAdapterNames

class HouseholdItemResponseJsonAdapter(moshi: Moshi) : JsonAdapter<HouseholdItemResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text", "value", "yourHome")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")
    /**
     * Looked up by the primitive java.lang.Double.TYPE to match the non-null Double property. A
     * JSON number such as 12 or 3.5 is stored as 12.0 or 3.5.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(java.lang.Double.TYPE, emptySet(), "value")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(java.lang.Boolean.TYPE, emptySet(), "yourHome")

    override fun toString(): String = GeneratedAdapterNames.withCapacity(43, "GeneratedJsonAdapter(HouseholdItemResponse)")

    override fun fromJson(reader: JsonReader): HouseholdItemResponse {
        var text: String? = null
        var value: Double? = null
        var yourHome: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                // A JSON null here fails at once with unexpectedNull, before the rest of the
                // object is read. An absent key fails only after endObject.
                1 -> value = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                2 -> yourHome = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("yourHome", "yourHome", reader)
            }
        }
        reader.endObject()
        return HouseholdItemResponse(
            text = text ?: throw Util.missingProperty("text", "text", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader),
            yourHome = yourHome ?: throw Util.missingProperty("yourHome", "yourHome", reader),
        )
    }

    override fun toJson(writer: JsonWriter, householdItemResponse: HouseholdItemResponse?) {
        if (householdItemResponse == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, householdItemResponse.text)
        writer.name("value")
        doubleAdapter.toJson(writer, householdItemResponse.value)
        writer.name("yourHome")
        booleanAdapter.toJson(writer, householdItemResponse.yourHome)
        writer.endObject()
    }
}
