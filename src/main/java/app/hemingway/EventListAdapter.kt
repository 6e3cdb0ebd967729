/*
 * Reads and writes HemingwayStoreEvents, imported as StoreEvents, with the keys id, title and
 * events. id is required; title and events may be null, and each entry of events may itself be
 * null, with non-null entries handled by EventAdapter through Adapters.objectAdapter.
 */
package app.hemingway

import app.hemingway.HemingwayStoreEvents as StoreEvents

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.DistanceFormatter
import app.json.JsonReader2
import app.json.JsonWriter

internal object EventListAdapter {
  private val RESPONSE_NAMES = listOf("id", "title", "events")

  fun readFrom(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): StoreEvents {
    var id: String? = null
    var title: String? = null
    var events: List<StoreEvents.Event?>? = null
    // The label lets break@loop leave the while loop from inside when; any selectName result other
    // than 0 to 2 ends reading.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> title = Adapters.OptionalString.fromJson(reader, customScalarAdapters)
        2 -> events = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.objectAdapter(EventAdapter, false)))).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return StoreEvents(
        id = id ?: DistanceFormatter.throwMissingField(reader, "id"),
        title = title,
        events = events
    )
  }

  fun writeTo(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoreEvents) {
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("title")
    Adapters.OptionalString.toJson(writer, customScalarAdapters, value.title)
    writer.name("events")
    // Writing uses the same nested adapter chain as reading, so the nullability of the list and of
    // its entries matches in both directions.
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.objectAdapter(EventAdapter, false)))).toJson(writer, customScalarAdapters, value.events)
  }
}
