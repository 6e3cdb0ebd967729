/*
 * Converts RecommendedCombinationResponse to and from JSON, handing the one nested value to the
 * ConfiguratorResponse adapter taken from Moshi. fromJson reads keys until the object ends, keeps
 * only recommendedCombination and skips the rest, then throws if that key was absent or null.
 * toJson writes the single key and refuses a null root value.
 */
package eu.telmetix.shop.data.product.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecommendedCombinationResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecommendedCombinationResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("recommendedCombination")

    private val configuratorResponseAdapter: JsonAdapter<ConfiguratorResponse> =
        moshi.adapter(ConfiguratorResponse::class.java, emptySet(), "recommendedCombination")

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("RecommendedCombinationResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): RecommendedCombinationResponse {
        var recommendedCombination: ConfiguratorResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the key repeats, the last value wins.
                0 -> recommendedCombination = configuratorResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("recommendedCombination", "recommendedCombination", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName comes first so that skipValue discards the value that belongs to
                    // the unknown name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RecommendedCombinationResponse(
            recommendedCombination = recommendedCombination ?: throw
                Util.missingProperty("recommendedCombination", "recommendedCombination", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RecommendedCombinationResponse?) {
        // Null is rejected here, so callers that need null output must wrap this adapter with
        // nullSafe, as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recommendedCombination")
        configuratorResponseAdapter.toJson(writer, value_.recommendedCombination)
        writer.endObject()
    }
}
