/*
 * A Moshi adapter for BannersResponse. Reading walks one JSON object, keeps only the "banners" key
 * by passing it to a list adapter for PromotionalBannerResponse, and skips every other key.
 * Writing emits that single field.
 */
package eu.telmetix.shop.data.banner.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import jsonerrors.JsonErrors

public class BannersResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BannersResponse>() {
    /**
     * Index 0 in this option set is "banners", which the branch in fromJson relies on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("banners")

    private val listOfPromotionalBannerResponseAdapter:
        JsonAdapter<List<PromotionalBannerResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            PromotionalBannerResponse::class.java), emptySet(), "banners")

    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("BannersResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): BannersResponse {
        var banners: List<PromotionalBannerResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching option index, or -1 for any unknown key, whose name
            // and value are then both skipped.
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once. If the key appears twice, the last value
                // wins.
                0 -> banners =
                    listOfPromotionalBannerResponseAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("banners",
                        "banners", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "banners" never appeared, banners is still null here and missingProperty is thrown.
        return BannersResponse(
            banners = banners ?: throw JsonErrors.missingProperty("banners", "banners", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: BannersResponse?) {
        // A null value is rejected; callers that need to write null must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("banners")
        listOfPromotionalBannerResponseAdapter.toJson(writer, value_.banners)
        writer.endObject()
    }
}
