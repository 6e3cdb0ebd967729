/*
 * Parses and writes an entrances block. Its JSON object carries a required type name, an optional
 * title, an optional per-row count and an optional display style, plus fields that belong to a
 * nested fragment. fromJson first picks out its own four keys, then rewinds the reader so
 * EntrancesAdapter3 can parse the same object from its start. toJson mirrors this by writing the
 * four keys and then letting the fragment adapter add its own fields to that object.
 */
package app.hemingway

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.missingField
import app.graphql.HemingwayEntranceDisplayTypeV3
import adapters.StatusEnumAdapter2
import fb.JsonReader2
import fb.JsonWriter

object ComparisonSectionAdapter : ResponseAdapter<HemingwayTextImageXColumnsBlock.Entrances> {
  override fun fromJson(
    reader: JsonReader2,
    customScalarAdapters: CustomScalarAdapters
  ): HemingwayTextImageXColumnsBlock.Entrances {
    var typename: String? = null
    var title: String? = null
    var entrancesPerRow: Int? = null
    var displayStyle: HemingwayEntranceDisplayTypeV3? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // __typename uses the non-optional string adapter; if the key never appears, missingField
        // is called when the result is built.
        0 -> typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        1 -> title = Adapters.optionalStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> entrancesPerRow = Adapters.optionalIntAdapter.fromJson(reader, customScalarAdapters)
        3 -> displayStyle = Adapters.nullable(StatusEnumAdapter2).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment reads its fields from the same object again
    reader.rewind()
    // This call must come after rewind, because the loop above leaves the reader past every key it
    // visited.
    val hemingwaySpecialistEntrance = EntrancesAdapter3.fromJson(reader, customScalarAdapters)
    return HemingwayTextImageXColumnsBlock.Entrances(
      typename ?: missingField(reader, "__typename"),
      title,
      entrancesPerRow,
      displayStyle,
      hemingwaySpecialistEntrance
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: HemingwayTextImageXColumnsBlock.Entrances
  ) {
    writer.name("__typename")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("title")
    Adapters.optionalStringAdapter.toJson(writer, customScalarAdapters, value.title)

    writer.name("entrancesPerRow")
    Adapters.optionalIntAdapter.toJson(writer, customScalarAdapters, value.entrancesPerRow)

    writer.name("displayStyle")
    Adapters.nullable(StatusEnumAdapter2).toJson(writer, customScalarAdapters, value.displayStyle)

    // No name is written before this call, so the fragment's fields go straight into the current
    // object after displayStyle.
    EntrancesAdapter3.toJson(writer, customScalarAdapters, value.hemingwayEntrances)
  }

  val RESPONSE_NAMES = listOf("__typename", "title", "entrancesPerRow", "displayStyle")
}
