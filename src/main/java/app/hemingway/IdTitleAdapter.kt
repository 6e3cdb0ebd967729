/*
 * Maps a HemingwayProductLineComparisonBlock.ComparisonProperty to and from a JSON object holding
 * "id" and "title" strings. fromJson fills local variables in whatever key order the reader yields
 * and builds the object only after the loop ends. toJson writes both keys, id first.
 */
package app.hemingway

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.missingField
import json.JsonReader2
import json.JsonWriter

/**
 * Reads the JSON key "id" into id; toJson writes id back out as "id".
 */
object IdTitleAdapter : ResponseAdapter<HemingwayProductLineComparisonBlock.ComparisonProperty> {
  /**
   * Each position in this list is the branch number in fromJson, so reordering it would send a
   * key's value into the wrong field.
   */
  val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title"
  )

  override fun fromJson(reader: JsonReader2,
      customScalarAdapters: CustomScalarAdapters): HemingwayProductLineComparisonBlock.ComparisonProperty {
    var id: String? = null
    var title: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = Adapters.string.fromJson(reader, customScalarAdapters)
        // Any selectName result other than 0 or 1 falls to else and stops reading.
        1 -> title = Adapters.nullableString.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The id is required and is stored as id; title may be null.
    return HemingwayProductLineComparisonBlock.ComparisonProperty(
        id = id ?: missingField(reader, "id"),
        title = title
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HemingwayProductLineComparisonBlock.ComparisonProperty) {
    writer.name("id")
    Adapters.string.toJson(writer, customScalarAdapters, value.id)

    // The name is written before the value, so a null title still produces a "title" entry in the
    // output.
    writer.name("title")
    Adapters.nullableString.toJson(writer, customScalarAdapters, value.title)
  }
}
