/*
 * Reads and writes the Video of a HemingwayProductLineComparisonBlock. Both id and type are
 * required, and type is converted between its JSON string and VideoType by rawValue.
 */
package app.hemingway

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.graphql.VideoType
import app.json.JsonReader2
import app.json.JsonWriter

internal object IdAndTypeAdapter : ResponseAdapter<HemingwayProductLineComparisonBlock.Video> {
  private val RESPONSE_NAMES = listOf(
    "id",
    "type"
  )

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      HemingwayProductLineComparisonBlock.Video {
    var id: String? = null
    var type: VideoType? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> {
            // A string that no VideoType entry has as its rawValue becomes UNKNOWN__ rather than
            // failing. So throwMissingField on type fires only when the key never appears, and a
            // null from nextString throws at the !!.
            val rawValue = reader.nextString()!!
            type = VideoType.entries.firstOrNull { it.rawValue == rawValue
              } ?:
                VideoType.UNKNOWN__
        }
        else -> break
      }
    }
    return HemingwayProductLineComparisonBlock.Video(id = id ?: throwMissingField(reader, "id"),
        type = type ?: throwMissingField(reader, "type"))
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: HemingwayProductLineComparisonBlock.Video,
  ) {
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("type")
    // A value read as UNKNOWN__ is written as UNKNOWN__'s rawValue, not the original string.
    writer.value(value.type.rawValue)
  }
}
