/*
 * Converts ReservationPickupAvailabilityResponse to and from a JSON object with date and from
 * keys, both handled by one LocalDateTime adapter taken from the Moshi instance. fromJson reads
 * the object once into nullable locals and builds the response only after endObject. toJson writes
 * both keys in a fixed order.
 */
package eu.telmetix.shop.data.product.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.time.LocalDateTime

class ReservationPickupAvailabilityResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReservationPickupAvailabilityResponse>() {
    /**
     * selectName returns the position in this list: 0 for date, 1 for from, and -1 for any other
     * name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "date",
        "from",
    )

    private val localDateTimeAdapter: JsonAdapter<LocalDateTime> =
        moshi.adapter(
            LocalDateTime::class.java,
            emptySet(),
            "date",
        )

    override fun fromJson(reader: JsonReader): ReservationPickupAvailabilityResponse {
        var date: LocalDateTime? = null
        var from: LocalDateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    date = localDateTimeAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here, separately from an absent key, which
                    // is caught only after the loop.
                    if (date == null) {
                        throw Util.unexpectedNull("date", "date", reader)
                    }
                }
                1 -> {
                    from = localDateTimeAdapter.fromJson(reader)
                    if (from == null) {
                        throw Util.unexpectedNull("from", "from", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so missingProperty is thrown; if a key
        // repeats, its last value wins.
        return ReservationPickupAvailabilityResponse(
            date = date ?: throw Util.missingProperty("date", "date", reader),
            from = from ?: throw Util.missingProperty("from", "from", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ReservationPickupAvailabilityResponse?,
    ) {
        // A null response cannot be written and is refused before anything is emitted.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("date")
        localDateTimeAdapter.toJson(writer, value.date)
        writer.name("from")
        localDateTimeAdapter.toJson(writer, value.from)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ReservationPickupAvailabilityResponse)"
}
