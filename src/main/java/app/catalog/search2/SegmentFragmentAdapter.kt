/*
 * Reads and writes SegmentFragment as a flat JSON object with four required fields. The strings
 * use the library String adapter, path uses the Uri scalar adapter for UriType.key, and
 * presentationFormat is stored as the enum's raw string.
 */
package app.catalog.search2

import android.net.Uri
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.DistanceFormatter
import app.analytics.core.ResponseAdapter
import app.graphql.PresentationFormat
import app.graphql.UriType
import app.json.JsonReader2
import app.json.JsonWriter

internal object SegmentFragmentAdapter : ResponseAdapter<SegmentFragment> {
  /**
   * The index in this list is the branch number in fromJson, so id is 0 and presentationFormat is
   * 3.
   */
  private val RESPONSE_NAMES: List<String> = listOf("id", "title", "path", "presentationFormat")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: SegmentFragment) {
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("title")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("path")
    customScalarAdapters.adapterFor<Uri>(UriType.key).toJson(writer, customScalarAdapters, value.path)
    writer.name("presentationFormat")
    // The enum is written as its rawValue, so a segment read as UNKNOWN__ is written back with
    // UNKNOWN__'s rawValue, not the string originally received.
    writer.value(value.presentationFormat.rawValue)
  }

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      SegmentFragment {
    var id: String? = null
    var title: String? = null
    var path: Uri? = null
    var presentationFormat: PresentationFormat? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> path = customScalarAdapters.adapterFor<Uri>(UriType.key).fromJson(reader, customScalarAdapters) as Uri
        3 -> {
          // The !! makes a null string here fail at once instead of mapping to UNKNOWN__.
          val rawValue = reader.nextString()!!
          // Any raw string that matches no entry's rawValue becomes UNKNOWN__, so an unrecognised
          // format still yields a SegmentFragment.
          presentationFormat = PresentationFormat.entries.find { it.rawValue == rawValue } ?: PresentationFormat.UNKNOWN__          
        }

        else -> break
      }
    }

    // Every field is required, and each missing one is passed to
    // DistanceFormatter.throwMissingField in the order id, title, path, presentationFormat.
    return SegmentFragment(
      id = id ?: DistanceFormatter.throwMissingField(reader, "id"),
      title = title ?: DistanceFormatter.throwMissingField(reader, "title"),
      path = path ?: DistanceFormatter.throwMissingField(reader, "path"),
      presentationFormat = presentationFormat ?: DistanceFormatter.throwMissingField(reader,
          "presentationFormat")
    )
  }
}
