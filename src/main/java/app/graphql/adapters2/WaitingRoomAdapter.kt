/*
 * Parses a queue visit subscription update carrying the visit id, the number of visitors waiting
 * and the visit state, all of which are required. State is an enum read from its raw string; a
 * string that matches no entry maps to VisitState.UNKNOWN__ instead of failing. toJson writes the
 * enum's rawValue back directly, without an adapter.
 */
package app.graphql.adapters2

import accessory.query.QueueSubscription.VisitSubscription
import app.graphql.VisitState
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.analytics.core.missingField

object WaitingRoomAdapter : Adapter<VisitSubscription> {

    /**
     * Index 2, "state", has its own branch in fromJson that reads the raw string instead of using
     * an adapter, so the order of these names must match the when branches.
     */
    val fieldNames = listOf(
        "id",
        "amountOfVisitorsWaiting",
        "state",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VisitSubscription {
        var id: String? = null
        var amountOfVisitorsWaiting: Int? = null
        var state: VisitState? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> amountOfVisitorsWaiting = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> {
                    // The string is read straight from the reader. Because of the !!, a JSON null
                    // for state ends in a NullPointerException instead of reaching the
                    // missingField check below.
                    val rawValue = reader.nextString()!!
                    // entries.find compares each entry's rawValue in declaration order and takes
                    // the first match. A server string that equals no entry's rawValue yields
                    // UNKNOWN__.
                    state = VisitState.entries.find { it.rawValue == rawValue } ?: VisitState.UNKNOWN__
                }
                else -> break
            }
        }

        return VisitSubscription(
            id = id ?: missingField(reader, "id"),
            amountOfVisitorsWaiting = amountOfVisitorsWaiting ?: missingField(reader, "amountOfVisitorsWaiting"),
            state = state ?: missingField(reader, "state"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VisitSubscription) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("amountOfVisitorsWaiting")
        IntAdapter.toJson(writer, customScalarAdapters, value.amountOfVisitorsWaiting)
        writer.name("state")
        // The enum goes out as its rawValue string, so an UNKNOWN__ state is written with
        // UNKNOWN__'s own rawValue, not the string that was originally read.
        writer.value(value.state.rawValue)
    }
}
