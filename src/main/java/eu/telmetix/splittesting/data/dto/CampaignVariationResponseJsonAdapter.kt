/*
 * Converts CampaignVariationResponse to and from a JSON object with two required string keys, both
 * handled by a single String adapter. Values are gathered into nullable locals while the keys are
 * scanned in any order. The object is built only after endObject.
 */
package eu.telmetix.splittesting.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CampaignVariationResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CampaignVariationResponse>() {
    /**
     * The positions here are the results of selectName: 0 for identifier, 1 for name. Any other
     * key makes it return -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("identifier", "name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "identifier")

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("CampaignVariationResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): CampaignVariationResponse {
        var identifier: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null is reported as an unexpected null, which is a different error
                // from the missing-key error raised below.
                0 -> identifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identifier",
                    "identifier", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys, such as a "description" field, are consumed together with
                    // their value and ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If name was absent, as in the input {"identifier":"x"}, construction fails here with a
        // missing-property error.
        return CampaignVariationResponse(
            identifier = identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CampaignVariationResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identifier")
        stringAdapter.toJson(writer, value.identifier)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
