/*
 * Converts CampaignResponse to and from a JSON object. The two string fields share one String
 * adapter, and the nested variation goes to the CampaignVariationResponse adapter. Reading
 * collects each known key into a nullable local and builds the object only after the closing
 * brace, so the keys may arrive in any order. Writing always emits the three keys in a fixed
 * order.
 */
package eu.telmetix.splittesting.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CampaignResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CampaignResponse>() {
    /**
     * The position of each name here is the index that selectName returns: 0 for identifier, 1 for
     * name, 2 for variation.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("identifier", "name", "variation")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "identifier")

    private val campaignVariationResponseAdapter: JsonAdapter<CampaignVariationResponse> = moshi.adapter(CampaignVariationResponse::class.java, emptySet(), "variation")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("CampaignResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): CampaignResponse {
        var identifier: String? = null
        var name: String? = null
        var variation: CampaignVariationResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a present key fails at once, naming the key. If a key appears
                // twice, the later value overwrites the earlier one.
                0 -> identifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identifier",
                    "identifier", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> variation = campaignVariationResponseAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("variation", "variation", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed. Otherwise the next loop pass
                    // would read the leftover value as a key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key that never appeared is reported as missing here. For example,
        // {"identifier":"a","name":"b"} fails on variation.
        return CampaignResponse(
            identifier = identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            variation = variation ?: throw Util.missingProperty("variation", "variation", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CampaignResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identifier")
        stringAdapter.toJson(writer, value.identifier)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("variation")
        campaignVariationResponseAdapter.toJson(writer, value.variation)
        writer.endObject()
    }
}
