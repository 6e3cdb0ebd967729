/*
 * Converts GetMonthlyReportResponse to and from a JSON object by handing each of the six keys to
 * its own delegate adapter, all taken from the Moshi instance given to the constructor. fromJson
 * collects values into nullable locals in whatever order the keys arrive and ignores unknown keys.
 * It then builds the response and fails if reportId or date is null or absent, while the four
 * section fields simply stay null when missing. toJson writes all six names in a fixed order,
 * whatever order they were read in.
 */
package eu.telmetix.shop.stories.data.service.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import eu.telmetix.shop.stories.data.service.responses.householdcomparison.HouseholdComparisonResponse
import eu.telmetix.shop.stories.data.service.responses.velviren.VelviRenResponse
import eu.telmetix.shop.stories.data.service.responses.overview.OverviewResponse
import eu.telmetix.shop.stories.data.service.responses.caldabex.CaldaBexResponse

class GetMonthlyReportResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetMonthlyReportResponse>() {
    /**
     * Indexes in selectName follow this list order: 0 reportId, 1 date, 2 overview, 3
     * velviRen, 4 caldaBex, 5 householdComparison.
     */
    private val options = JsonReader.Options.of(
        "reportId", "date", "overview",
        "velviRen", "caldaBex", "householdComparison"
    )
    /**
     * The trailing string argument is the field name Moshi reports in errors from this adapter;
     * the other delegates follow the same pattern.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(), "reportId"
    )
    private val dateAdapter: JsonAdapter<DateReportResponse> = moshi.adapter(
        DateReportResponse::class.java,
        emptySet(), "date"
    )
    /**
     * Declared nullable like the three below it, so a JSON null or a missing overview becomes a
     * null field rather than an error.
     */
    private val overviewAdapter: JsonAdapter<OverviewResponse?> = moshi.adapter(
        OverviewResponse::class.java, emptySet(),
        "overview"
    )
    private val nullableVelviRenAdapter: JsonAdapter<VelviRenResponse?> = moshi.adapter(
        VelviRenResponse::class.java,
        emptySet(), "velviRen"
    )
    private val nullableCaldaBexAdapter: JsonAdapter<CaldaBexResponse?> = moshi.adapter(
        CaldaBexResponse::class.java,
        emptySet(), "caldaBex"
    )
    private val nullableHouseholdComparisonAdapter: JsonAdapter<HouseholdComparisonResponse?> = moshi.adapter(
        HouseholdComparisonResponse::class.java, emptySet(),
        "householdComparison"
    )

    /**
     * 46 is the exact length of the returned text.
     */
    override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(GetMonthlyReportResponse)") }

    override fun fromJson(reader: JsonReader): GetMonthlyReportResponse {
        reader.beginObject()
        var reportId: Int? = null
        var date: DateReportResponse? = null
        var overview: OverviewResponse? = null
        var velviRen: VelviRenResponse? = null
        var caldaBex: CaldaBexResponse? = null
        var householdComparison: HouseholdComparisonResponse? = null
        while (reader.hasNext()) {
            // Each index from options selects the matching local. -1 means a name outside the
            // list, and its whole value is skipped, including nested objects.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for reportId or date is rejected here with the field's name, rather
                // than left to the missing-key check below.
                0 -> reportId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "reportId", "reportId", reader
                )
                1 -> date = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "date", "date", reader
                )
                // The four sections get no null check: null is stored, and a later duplicate key
                // replaces an earlier value.
                2 -> overview = overviewAdapter.fromJson(reader)
                3 -> velviRen = nullableVelviRenAdapter.fromJson(reader)
                4 -> caldaBex = nullableCaldaBexAdapter.fromJson(reader)
                5 -> householdComparison = nullableHouseholdComparisonAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // For example, an object holding only reportId and date yields a response with all four
        // sections null, and an object without date throws missingProperty for date.
        return GetMonthlyReportResponse(
            reportId = reportId ?: throw Util.missingProperty(
                "reportId", "reportId",
                reader
            ), date = date ?: throw Util.missingProperty(
                "date", "date", reader
            ), overview = overview, velviRen = velviRen, caldaBex = caldaBex,
            householdComparison = householdComparison
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetMonthlyReportResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reportId")
        intAdapter.toJson(writer, value_.reportId)
        writer.name("date")
        dateAdapter.toJson(writer, value_.date)
        writer.name("overview")
        overviewAdapter.toJson(writer, value_.overview)
        writer.name("velviRen")
        nullableVelviRenAdapter.toJson(writer, value_.velviRen)
        writer.name("caldaBex")
        nullableCaldaBexAdapter.toJson(
            writer, value_.caldaBex
        )
        writer.name("householdComparison")
        nullableHouseholdComparisonAdapter.toJson(
            writer,
            value_.householdComparison
        )
        writer.endObject()
    }
}
