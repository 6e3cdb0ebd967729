/*
 * Converts between the top-level JSON object and VelviRenResponse, handing both the "gas" and
 * "electricity" values to one shared VelviRenCommodityResponse adapter. Keys that are absent leave
 * their field null, and unknown keys are skipped. Writing always emits both names, even when a
 * commodity is null.
 */
package eu.telmetix.shop.stories.data.service.responses.velviren

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import util.GeneratedAdapterNames
import java.io.IOException

class VelviRenResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VelviRenResponse>() {

    private val options = JsonReader.Options.of(
        "gas",
        "electricity")

    /**
     * One adapter serves both keys because both hold the same type, and the "gas" label is passed
     * to the lookup even though electricity uses this adapter too.
     */
    private val commodityResponseAdapter = moshi.adapter<VelviRenCommodityResponse?>(
        VelviRenCommodityResponse::class.java,
        emptySet(),
        "gas")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): VelviRenResponse {
        var gas: VelviRenCommodityResponse? = null
        var electricity: VelviRenCommodityResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The indexes 0 and 1 follow the order given in options; for example, an input with
            // only "electricity" returns gas as null.
            when (reader.selectName(options)) {
                0 -> gas = commodityResponseAdapter.fromJson(reader)
                1 -> electricity = commodityResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The two values are independent, so an empty object {} gives a response with both fields
        // null and no error.
        return VelviRenResponse(gas = gas, electricity = electricity)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: VelviRenResponse?) {
        // Top-level null is refused here, but null gas or electricity fields are handed to
        // commodityResponseAdapter to write.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("gas")
        commodityResponseAdapter.toJson(writer, value_.gas)
        writer.name("electricity")
        commodityResponseAdapter.toJson(writer, value_.electricity)
        writer.endObject()
    }

    override fun toString(): String = GeneratedAdapterNames.adapterName(43,
        "GeneratedJsonAdapter(VelviRenResponse)")

}
