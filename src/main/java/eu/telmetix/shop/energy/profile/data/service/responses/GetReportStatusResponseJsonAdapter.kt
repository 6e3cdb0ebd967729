/*
 * Reads and writes GetReportStatusResponse as a JSON object with yearMonth and header keys,
 * passing the string to a String adapter and the header object to the ReportHeaderResponse
 * adapter. fromJson accepts both keys in any order and builds the response only if both were seen
 * with non-null values.
 */
package eu.telmetix.shop.energy.profile.data.service.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class GetReportStatusResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetReportStatusResponse>() {
    /**
     * The order here fixes the indices selectName returns: 0 for yearMonth, 1 for header.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "yearMonth",
        "header",
    )

    private val dateAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(),
        "date",
    )

    private val headerAdapter: JsonAdapter<ReportHeaderResponse> = moshi.adapter<ReportHeaderResponse>(
        ReportHeaderResponse::class.java, emptySet(),
        "header",
    )

    override fun fromJson(reader: JsonReader): GetReportStatusResponse {
        var date: String? = null
        var header: ReportHeaderResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last one wins.
            when (reader.selectName(options)) {
                0 -> {
                    date = dateAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "date",
                        "yearMonth",
                        reader,
                    )
                }

                1 -> {
                    header = headerAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "header_",
                        "header",
                        reader,
                    )
                }

                -1 -> {
                    // selectName leaves an unmatched name unread, so the name is skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared throws missingProperty, while an explicit null already threw
        // unexpectedNull; either way no partial object is returned.
        return GetReportStatusResponse(
            date = date ?: throw missingProperty("date", "yearMonth", reader),
            header = header ?: throw missingProperty("header_", "header", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetReportStatusResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("yearMonth")
        dateAdapter.toJson(writer, value_.date)
        writer.name("header")
        headerAdapter.toJson(writer, value_.header)
        writer.endObject()
    }

    /**
     * 45 is the exact length: 21 prefix characters, 23 for the class name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("GetReportStatusResponse").append(')')
    }
}
