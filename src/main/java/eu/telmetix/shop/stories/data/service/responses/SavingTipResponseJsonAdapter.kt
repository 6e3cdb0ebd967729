/*
 * Reads and writes SavingTipResponse as a JSON object through Moshi. Its five keys are split
 * between a non-null string adapter for title and text and a nullable one for linkText, link and
 * image. fromJson gathers the values in locals and checks the required pair only after endObject,
 * so fields may arrive in any order. toJson always emits all five keys in declaration order.
 */
package eu.telmetix.shop.stories.data.service.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import strings.GeneratedAdapterNames

class SavingTipResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SavingTipResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "text", "linkText", "link", "image")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    /**
     * This is looked up for the same String type as stringAdapter. The separate nullable
     * declaration lets the optional fields take a JSON null without a check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "linkText")

    override fun toString(): String = GeneratedAdapterNames.withCapacity(39, "GeneratedJsonAdapter(SavingTipResponse)")

    override fun fromJson(reader: JsonReader): SavingTipResponse {
        var title: String? = null
        var text: String? = null
        var linkText: String? = null
        var link: String? = null
        var image: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 for a key that is not in options. The name and its
                    // whole value, nested or not, are skipped so that the reader stays aligned on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                // Optional fields have no null check, so an explicit null and a missing key both
                // end up as null.
                2 -> linkText = nullableStringAdapter.fromJson(reader)
                3 -> link = nullableStringAdapter.fromJson(reader)
                4 -> image = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return SavingTipResponse(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader),
            linkText = linkText,
            link = link,
            image = image,
        )
    }

    override fun toJson(writer: JsonWriter, savingTipResponse: SavingTipResponse?) {
        if (savingTipResponse == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, savingTipResponse.title)
        writer.name("text")
        stringAdapter.toJson(writer, savingTipResponse.text)
        writer.name("linkText")
        nullableStringAdapter.toJson(writer, savingTipResponse.linkText)
        writer.name("link")
        nullableStringAdapter.toJson(writer, savingTipResponse.link)
        writer.name("image")
        nullableStringAdapter.toJson(writer, savingTipResponse.image)
        writer.endObject()
    }
}
