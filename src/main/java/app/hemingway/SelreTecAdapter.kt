package app.hemingway

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.missingField
import json.JsonReader2
import json.JsonWriter

/**
 * Reads a Link from its typename and then the link fragment, which LinkAdapter5 reads from the
 * same JSON object.
 */
object SelreTecAdapter : ResponseAdapter<HemingwayEntranceStandard.Link> {
  val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
  )

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): HemingwayEntranceStandard.Link {
    var __typename: String? = null

    // Loops until selectName reports a name outside RESPONSE_NAMES, so other keys end the typename
    // scan.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.string.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // the fragment is read from the same object again
    reader.rewind()
    val _link = LinkAdapter5.read(reader, customScalarAdapters)

    // A missing typename raises through missingField instead of yielding a null.
    return HemingwayEntranceStandard.Link(
        __typename = __typename ?: missingField(reader, "__typename"),
        hemingwayLinkV3 = _link
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HemingwayEntranceStandard.Link) {
    writer.name("__typename")
    Adapters.string.toJson(writer, customScalarAdapters, value.__typename)

    // The fragment's fields go into the same object, right after the typename.
    LinkAdapter5.write(writer, customScalarAdapters, value.hemingwayLinkV3)
  }
}
