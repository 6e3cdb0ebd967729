/*
 * Maps HouseholdComparisonResponse to and from a JSON object with gas and electricity keys, and
 * skips any unknown key. Both keys hold the same commodity type, so a single Moshi-resolved
 * adapter parses and writes either section. Both properties are optional, and a missing section
 * stays null in the result.
 */
package eu.telmetix.shop.stories.data.service.responses.householdcomparison

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import strings.GeneratedAdapterNames

class HouseholdComparisonResponseJsonAdapter(moshi: Moshi) : JsonAdapter<HouseholdComparisonResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("gas", "electricity")
    /**
     * One adapter instance serves both keys. The name gas passed here is only the field name for
     * the lookup, so the electricity section is also read and written through this adapter.
     */
    private val commodityAdapter: JsonAdapter<HouseholdComparisonCommodityResponse?> = moshi.adapter(
        HouseholdComparisonCommodityResponse::class.java,
        emptySet(),
        "gas",
    )

    override fun toString(): String = GeneratedAdapterNames.withCapacity(49, "GeneratedJsonAdapter(HouseholdComparisonResponse)")

    override fun fromJson(reader: JsonReader): HouseholdComparisonResponse {
        var gas: HouseholdComparisonCommodityResponse? = null
        var electricity: HouseholdComparisonCommodityResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> gas = commodityAdapter.fromJson(reader)
                1 -> electricity = commodityAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return HouseholdComparisonResponse(
            gas = gas,
            electricity = electricity,
        )
    }

    override fun toJson(writer: JsonWriter, householdComparisonResponse: HouseholdComparisonResponse?) {
        // A null root value is rejected outright. To handle a nullable top-level value, wrap this
        // adapter with nullSafe().
        if (householdComparisonResponse == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("gas")
        commodityAdapter.toJson(writer, householdComparisonResponse.gas)
        writer.name("electricity")
        commodityAdapter.toJson(writer, householdComparisonResponse.electricity)
        writer.endObject()
    }
}
