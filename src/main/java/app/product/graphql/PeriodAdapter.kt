/*
 * Maps a period object with optional start and end timestamps to and from ExpectedDeliveryDate.
 * Both fields go through the ZonedDateTime adapter that customScalarAdapters supplies for
 * DateTimeScalarType. That adapter is wrapped with nullable(), so a JSON null becomes a null
 * timestamp and a null timestamp is written as null.
 */
package app.product.graphql

import com.apollographql.apollo3.api.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import app.graphql.DateTimeScalarType
import java.time.ZonedDateTime
import app.product.graphql.OrderStatusElement2.ExpectedDeliveryDate

object PeriodAdapter : Adapter<ExpectedDeliveryDate> {
    val FIELD_NAMES = listOf("start", "end")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ExpectedDeliveryDate,
    ) {
        writer.name("start")
        // The scalar adapter is looked up again for each field rather than kept, so whatever
        // customScalarAdapters holds at call time decides how the dates are converted.
        customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTimeScalarType.scalarType).nullable().toJson(writer, customScalarAdapters, value.start)
        writer.name("end")
        customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTimeScalarType.scalarType).nullable().toJson(writer, customScalarAdapters, value.end)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ExpectedDeliveryDate {
        var start: ZonedDateTime? = null
        var end: ZonedDateTime? = null
        // Index 0 fills start and 1 fills end, and any other result stops the loop. The fields may
        // arrive in either order, and nothing checks that start comes before end.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> start = customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTimeScalarType.scalarType).nullable().fromJson(reader, customScalarAdapters)
                1 -> end = customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTimeScalarType.scalarType).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ExpectedDeliveryDate(
            start = start,
            end = end,
        )
    }
}
