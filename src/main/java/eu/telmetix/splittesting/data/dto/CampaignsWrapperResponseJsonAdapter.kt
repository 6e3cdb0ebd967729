/*
 * Converts CampaignsWrapperResponse to and from a JSON object whose single key, campaigns, holds
 * an array. The array is handled by a List adapter built from a parameterized type, which reads
 * each element as a CampaignResponse.
 */
package eu.telmetix.splittesting.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class CampaignsWrapperResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CampaignsWrapperResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("campaigns")

    /**
     * The parameterized type keeps the element type, so Moshi parses entries as CampaignResponse
     * rather than as untyped values.
     */
    private val listOfCampaignResponseAdapter: JsonAdapter<List<CampaignResponse>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CampaignResponse::class.java), emptySet(),
                "campaigns")

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("CampaignsWrapperResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): CampaignsWrapperResponse {
        var campaigns: List<CampaignResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null array throws. An empty array is accepted and yields an empty list.
                0 -> campaigns = listOfCampaignResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("campaigns",
                    "campaigns", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping keeps the reader aligned when the payload carries keys other than
                    // campaigns.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with no campaigns key, such as {}, fails here.
        return CampaignsWrapperResponse(
            campaigns = campaigns ?: throw Util.missingProperty("campaigns", "campaigns", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CampaignsWrapperResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("campaigns")
        listOfCampaignResponseAdapter.toJson(writer, value.campaigns)
        writer.endObject()
    }
}
