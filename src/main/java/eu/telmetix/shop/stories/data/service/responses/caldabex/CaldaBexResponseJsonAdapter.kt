/*
 * Reads and writes the top-level object with gas and electricity keys. Both sections go to one
 * shared CaldaBexCommodityResponse adapter, which Moshi supplies at construction. Keys may arrive
 * in any order, unknown keys are skipped, and a missing section stays null. Writing emits gas
 * before electricity.
 */
package eu.telmetix.shop.stories.data.service.responses.caldabex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CaldaBexResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CaldaBexResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("gas", "electricity")

    /**
     * Both keys have the same type, so this single adapter decodes and encodes gas and electricity
     * alike. The "gas" name passed here does not limit it to the gas key.
     */
    private val commodityAdapter: JsonAdapter<CaldaBexCommodityResponse?> =
        moshi.adapter(CaldaBexCommodityResponse::class.java, emptySet(), "gas")

    override fun fromJson(reader: JsonReader): CaldaBexResponse {
        // Starting from null means an object holding only "gas" gives electricity = null; a
        // repeated key keeps its last value.
        var gas: CaldaBexCommodityResponse? = null
        var electricity: CaldaBexCommodityResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> gas = commodityAdapter.fromJson(reader)
                1 -> electricity = commodityAdapter.fromJson(reader)
                -1 -> {
                    // Unrecognised keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CaldaBexResponse(
            gas = gas,
            electricity = electricity,
        )
    }

    override fun toJson(writer: JsonWriter, value_: CaldaBexResponse?) {
        // A null top-level value throws here instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("gas")
        commodityAdapter.toJson(writer, value_.gas)
        writer.name("electricity")
        commodityAdapter.toJson(writer, value_.electricity)
        writer.endObject()
    }

    /**
     * Capacity 46 matches "GeneratedJsonAdapter(CaldaBexResponse)" exactly.
     */
    override fun toString(): String =
        buildString(46) {
            append("GeneratedJsonAdapter(")
            append("CaldaBexResponse")
            append(')')
        }
}
