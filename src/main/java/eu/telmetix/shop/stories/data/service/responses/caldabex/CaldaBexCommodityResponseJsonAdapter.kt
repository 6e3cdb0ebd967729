/*
 * Converts between JSON objects and CaldaBexCommodityResponse values, passing each of the three
 * properties to its own adapter. The adapters come from Moshi once, at construction. Reading walks
 * the object's keys in any order and matches them against a prebuilt options table. The value is
 * built only after the closing brace. Writing emits header, period and savingTip in that fixed
 * order. Apart from these adapters and the options, the instance keeps no state between calls.
 */
package eu.telmetix.shop.stories.data.service.responses.caldabex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import eu.telmetix.shop.stories.data.service.responses.MonthReportHeaderResponse
import eu.telmetix.shop.stories.data.service.responses.SavingTipResponse

class CaldaBexCommodityResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CaldaBexCommodityResponse>() {
    /**
     * The order of names fixes the indices that selectName returns (0 header, 1 period, 2
     * savingTip), so it must stay in step with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("header", "period", "savingTip")

    private val headerAdapter: JsonAdapter<MonthReportHeaderResponse?> =
        moshi.adapter(MonthReportHeaderResponse::class.java, emptySet(), "header")

    /**
     * Types.newParameterizedType builds List<YearlyPeriodResponse>, so elements are decoded as
     * that type and not as raw maps.
     */
    private val periodAdapter: JsonAdapter<List<YearlyPeriodResponse>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, YearlyPeriodResponse::class.java), emptySet(), "period")

    private val savingTipAdapter: JsonAdapter<SavingTipResponse?> =
        moshi.adapter(SavingTipResponse::class.java, emptySet(), "savingTip")

    override fun fromJson(reader: JsonReader): CaldaBexCommodityResponse {
        // Each property starts as null, so a key missing from the object gives null in the result,
        // and a key that appears twice keeps its last value.
        var header: MonthReportHeaderResponse? = null
        var period: List<YearlyPeriodResponse>? = null
        var savingTip: SavingTipResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> header = headerAdapter.fromJson(reader)
                1 -> period = periodAdapter.fromJson(reader)
                2 -> savingTip = savingTipAdapter.fromJson(reader)
                -1 -> {
                    // A key not in options is skipped together with its whole value, nested
                    // objects included, so extra fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CaldaBexCommodityResponse(
            header = header,
            period = period,
            savingTip = savingTip,
        )
    }

    override fun toJson(writer: JsonWriter, value_: CaldaBexCommodityResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("header")
        headerAdapter.toJson(writer, value_.header)
        writer.name("period")
        periodAdapter.toJson(writer, value_.period)
        writer.name("savingTip")
        savingTipAdapter.toJson(writer, value_.savingTip)
        writer.endObject()
    }

    /**
     * The capacity 55 only presizes the builder; the result is
     * "GeneratedJsonAdapter(CaldaBexCommodityResponse)".
     */
    override fun toString(): String =
        buildString(55) {
            append("GeneratedJsonAdapter(")
            append("CaldaBexCommodityResponse")
            append(')')
        }
}
