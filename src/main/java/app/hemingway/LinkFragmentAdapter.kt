/*
 * Reads and writes HemingwaySpecialistFooterBlock.SpecialistLink, pairing its __typename with a
 * hemingwayLinkV3 value handled by LinkAdapter5. fromJson scans for __typename, rewinds the reader
 * and lets LinkAdapter5 parse the same object again, and toJson writes __typename first and then
 * LinkAdapter5's fields.
 */
package app.hemingway

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.DistanceFormatter
import app.analytics.core.JsonReader2
import app.analytics.core.JsonWriter
import app.analytics.core.ResponseAdapter
import app.hemingway.HemingwaySpecialistFooterBlock.SpecialistLink

public object LinkFragmentAdapter : ResponseAdapter<SpecialistLink> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SpecialistLink {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without the rewind, LinkAdapter5 would start where the __typename loop stopped and could
    // miss fields that came earlier in the object.
    reader.rewind()
    val hemingwayLinkV3 = LinkAdapter5.fromJson(reader, customScalarAdapters)
    return SpecialistLink(
      __typename = __typename ?: DistanceFormatter.throwMissingField(reader, "__typename"),
      hemingwayLinkV3 = hemingwayLinkV3
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SpecialistLink,
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    LinkAdapter5.toJson(writer, customScalarAdapters, value.hemingwayLinkV3)
  }
}
