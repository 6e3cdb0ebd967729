/*
 * Converts an entrance entry between JSON and HemingwayEntranceStandard: three optional strings,
 * two optional nested objects and an optional list of link objects. fromJson walks the keys,
 * stores each value by its index in RESPONSE_NAMES and builds the result once the loop ends.
 * toJson writes the six keys back in that same order, emitting null values rather than skipping
 * them.
 */
package app.hemingway

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import fb.JsonReader2
import fb.JsonWriter

object GalraNiaAdapter : ResponseAdapter<HemingwayEntranceStandard> {
  override fun fromJson(
    reader: JsonReader2,
    customScalarAdapters: CustomScalarAdapters
  ): HemingwayEntranceStandard {
    var description: String? = null
    var pro: String? = null
    var con: String? = null
    var cdnImage: HemingwayEntranceStandard.CdnImage? = null
    var link: HemingwayEntranceStandard.Link? = null
    var links: List<HemingwayEntranceStandard.Link1>? = null

    while (true) {
      // Branch numbers match positions in RESPONSE_NAMES, so reordering that list changes which
      // field each key lands in. A key seen twice keeps its last value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> description = Adapters.optionalStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> pro = Adapters.optionalStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> con = Adapters.optionalStringAdapter.fromJson(reader, customScalarAdapters)
        // Nested objects are decoded by their own adapters, TeaserAdapter for the image and
        // SelreTecAdapter for the single link. Each is wrapped in Adapters.nullable to match the
        // nullable fields.
        3 -> cdnImage = Adapters.nullable(Adapters.adapterOf(TeaserAdapter, true)).fromJson(reader, customScalarAdapters)
        4 -> link = Adapters.nullable(Adapters.adapterOf(SelreTecAdapter, true)).fromJson(reader, customScalarAdapters)
        // The whole links key may be null; its entries may not.
        5 -> links = Adapters.nullable(Adapters.list(Adapters.adapterOf(HighlightRefAdapter, true))).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Every field is optional, so an entry with none of these keys still builds, with all six
    // values null.
    return HemingwayEntranceStandard(
      description = description,
      pro = pro,
      con = con,
      cdnImage = cdnImage,
      link = link,
      links = links,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: HemingwayEntranceStandard
  ) {
    writer.name("description")
    Adapters.optionalStringAdapter.toJson(writer, customScalarAdapters, value.description)

    writer.name("pro")
    Adapters.optionalStringAdapter.toJson(writer, customScalarAdapters, value.pro)

    writer.name("con")
    Adapters.optionalStringAdapter.toJson(writer, customScalarAdapters, value.con)

    writer.name("cdnImage")
    Adapters.nullable(Adapters.adapterOf(TeaserAdapter, true)).toJson(writer, customScalarAdapters, value.cdnImage)

    writer.name("link")
    Adapters.nullable(Adapters.adapterOf(SelreTecAdapter, true)).toJson(writer, customScalarAdapters, value.link)

    writer.name("links")
    Adapters.nullable(Adapters.list(Adapters.adapterOf(HighlightRefAdapter, true))).toJson(writer, customScalarAdapters, value.links)
  }

  val RESPONSE_NAMES = listOf("description", "pro", "con", "cdnImage", "link", "links")
}
