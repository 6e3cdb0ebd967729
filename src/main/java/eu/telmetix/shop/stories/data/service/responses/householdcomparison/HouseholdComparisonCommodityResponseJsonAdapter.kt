/*
 * Converts HouseholdComparisonCommodityResponse to and from JSON by handing each of its three keys
 * to an adapter that Moshi resolves for the nested type. For example, savingTip is parsed by
 * SavingTipResponseJsonAdapter. Every property is optional, so fromJson never throws for a missing
 * key, and a field stays null when its key is absent. toJson writes all three keys in order and
 * passes null values on to the nested adapters.
 */
package eu.telmetix.shop.stories.data.service.responses.householdcomparison

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import eu.telmetix.shop.stories.data.service.responses.MonthReportHeaderResponse
import eu.telmetix.shop.stories.data.service.responses.SavingTipResponse
import strings.GeneratedAdapterNames

class HouseholdComparisonCommodityResponseJsonAdapter(moshi: Moshi) : JsonAdapter<HouseholdComparisonCommodityResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("header", "savingTip", "items")
    private val headerAdapter: JsonAdapter<MonthReportHeaderResponse?> = moshi.adapter(MonthReportHeaderResponse::class.java, emptySet(), "header")
    private val savingTipAdapter: JsonAdapter<SavingTipResponse?> = moshi.adapter(SavingTipResponse::class.java, emptySet(), "savingTip")
    /**
     * Built with Types.newParameterizedType so Moshi sees List<HouseholdItemResponse> rather than
     * a raw List, and decodes each array element with the adapter for HouseholdItemResponse.
     */
    private val itemsAdapter: JsonAdapter<List<HouseholdItemResponse>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            HouseholdItemResponse::class.java,
        ),
        emptySet(),
        "items",
    )

    override fun toString(): String = GeneratedAdapterNames.withCapacity(58, "GeneratedJsonAdapter(HouseholdComparisonCommodityResponse)")

    override fun fromJson(reader: JsonReader): HouseholdComparisonCommodityResponse {
        var header: MonthReportHeaderResponse? = null
        var savingTip: SavingTipResponse? = null
        var items: List<HouseholdItemResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Errors raised inside a nested adapter, such as a missing title in a saving tip,
                // propagate out of fromJson. This loop only stores what the nested adapter
                // returns.
                0 -> header = headerAdapter.fromJson(reader)
                1 -> savingTip = savingTipAdapter.fromJson(reader)
                2 -> items = itemsAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return HouseholdComparisonCommodityResponse(
            header = header,
            savingTip = savingTip,
            items = items,
        )
    }

    override fun toJson(writer: JsonWriter, householdComparisonCommodityResponse: HouseholdComparisonCommodityResponse?) {
        if (householdComparisonCommodityResponse == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header")
        headerAdapter.toJson(writer, householdComparisonCommodityResponse.header)
        writer.name("savingTip")
        savingTipAdapter.toJson(writer, householdComparisonCommodityResponse.savingTip)
        writer.name("items")
        itemsAdapter.toJson(writer, householdComparisonCommodityResponse.items)
        writer.endObject()
    }
}
