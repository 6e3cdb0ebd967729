/*
 * Converts between JSON objects and VelviRenCommodityResponse by handing each of the three keys to
 * a child Moshi adapter that is looked up once, when the adapter is built. Reading gathers the
 * values into locals that start as null, so any key that is absent leaves its field null. Unknown
 * keys are skipped. Writing always emits all three names and passes null field values on to the
 * child adapters.
 */
package eu.telmetix.shop.stories.data.service.responses.velviren

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import eu.telmetix.shop.stories.data.service.responses.MonthReportHeaderResponse
import eu.telmetix.shop.stories.data.service.responses.SavingTipResponse
import util.GeneratedAdapterNames
import java.io.IOException

class VelviRenCommodityResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<VelviRenCommodityResponse>() {

    /**
     * The order of these names fixes the indexes that selectName returns, so the when branches in
     * fromJson must follow the same order.
     */
    private val options = JsonReader.Options.of(
        "header",
        "savingTip",
        "period")

    private val headerAdapter = moshi.adapter<MonthReportHeaderResponse?>(
        MonthReportHeaderResponse::class.java,
        emptySet(),
        "header")

    private val savingTipAdapter = moshi.adapter<SavingTipResponse?>(
        SavingTipResponse::class.java,
        emptySet(),
        "savingTip")

    /**
     * The list type is built at runtime because List<VelviRenPeriodResponse> cannot be named as a
     * class literal; each element is parsed by VelviRenPeriodResponseJsonAdapter.
     */
    private val periodAdapter = moshi.adapter<List<VelviRenPeriodResponse>?>(
        Types.newParameterizedType(
            List::class.java,
            VelviRenPeriodResponse::class.java,
        ),
        emptySet(),
        "period")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): VelviRenCommodityResponse {
        var header: MonthReportHeaderResponse? = null
        var savingTip: SavingTipResponse? = null
        var period: List<VelviRenPeriodResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one, because each
            // branch simply reassigns its local. For example, {"period":[],"extra":1} yields
            // header and savingTip as null and period as an empty list, and "extra" is consumed by
            // the -1 branch.
            when (reader.selectName(options)) {
                0 -> header = headerAdapter.fromJson(reader)
                1 -> savingTip = savingTipAdapter.fromJson(reader)
                2 -> period = periodAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The loop ends only when hasNext is false, so this call closes the object and leaves the
        // reader just after it for the caller.
        reader.endObject()
        return VelviRenCommodityResponse(
            header = header,
            savingTip = savingTip,
            period = period)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: VelviRenCommodityResponse?) {
        // Only the outer value has to be non-null; null fields inside it are written through their
        // own adapters further down.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The names are always written in the same order, whatever order they were read in.
        writer.beginObject()
        writer.name("header")
        headerAdapter.toJson(writer, value_.header)
        writer.name("savingTip")
        savingTipAdapter.toJson(writer, value_.savingTip)
        writer.name("period")
        periodAdapter.toJson(writer, value_.period)
        writer.endObject()
    }

    override fun toString(): String = GeneratedAdapterNames.adapterName(52,
        "GeneratedJsonAdapter(VelviRenCommodityResponse)")

}
