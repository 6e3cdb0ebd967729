/*
 * Converts between JSON objects and VelviRenPeriodResponse. Reading collects "usage" and "date"
 * into nullable locals and then builds the object. A missing or null usage becomes null. The date
 * must be present and non-null, otherwise Moshi's Util helpers raise an error that names the
 * property and the reader's path. Writing emits both names in a fixed order.
 */
package eu.telmetix.shop.stories.data.service.responses.velviren

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import util.GeneratedAdapterNames
import java.io.IOException
import java.time.LocalDate

class VelviRenPeriodResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<VelviRenPeriodResponse>() {

    private val options = JsonReader.Options.of(
        "usage",
        "date")

    /**
     * The boxed Double class is used so that the adapter can return null for a JSON null instead
     * of requiring a number.
     */
    private val usageAdapter = moshi.adapter<Double?>(
        Double::class.javaObjectType,
        emptySet(),
        "usage")

    private val dateAdapter = moshi.adapter<LocalDate>(
        LocalDate::class.java,
        emptySet(),
        "date")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): VelviRenPeriodResponse {
        var usage: Double? = null
        // This local is nullable even though the field is not, so the code can tell after the loop
        // whether the key was ever seen.
        var date: LocalDate? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> usage = usageAdapter.fromJson(reader)
                // This branch handles an explicit JSON null such as {"date":null}, which fails
                // right here with an unexpected-null error rather than a later missing-property
                // error.
                1 -> date = dateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("date", "date", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, as in {"usage":1.5}, date is still null here and construction
        // fails with a missing-property error.
        return VelviRenPeriodResponse(
            usage = usage,
            date = date ?: throw Util.missingProperty("date", "date", reader))
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: VelviRenPeriodResponse?) {
        // Only the outer value is checked here; a null usage inside it is passed to usageAdapter,
        // which writes it as null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("usage")
        usageAdapter.toJson(writer, value_.usage)
        writer.name("date")
        dateAdapter.toJson(writer, value_.date)
        writer.endObject()
    }

    override fun toString(): String = GeneratedAdapterNames.adapterName(49,
        "GeneratedJsonAdapter(VelviRenPeriodResponse)")

}
