/*
 * Converts a HemingwayTextVideoEntrancesBlock.CallToAction to and from JSON through one optional
 * "link" field. The nested object goes to TypenameLinksAdapter, wrapped so that a JSON null
 * becomes a null link, and both directions use the same wrapped adapter.
 */
package app.hemingway

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import json.JsonReader2
import json.JsonWriter

object CallToActionLinkAdapter : ResponseAdapter<HemingwayTextVideoEntrancesBlock.CallToAction> {
  val RESPONSE_NAMES: List<String> = listOf(
      "link"
  )

  override fun fromJson(reader: JsonReader2,
      customScalarAdapters: CustomScalarAdapters): HemingwayTextVideoEntrancesBlock.CallToAction {
    var link: HemingwayTextVideoEntrancesBlock.CallToActionLink? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Index 0 is the position of "link" in RESPONSE_NAMES, and any other selectName result
        // ends the loop.
        0 -> link = Adapters.nullable(Adapters.obj(TypenameLinksAdapter, true)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing "link" key leaves link null instead of failing.
    return HemingwayTextVideoEntrancesBlock.CallToAction(
        link = link
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HemingwayTextVideoEntrancesBlock.CallToAction) {
    writer.name("link")
    Adapters.nullable(Adapters.obj(TypenameLinksAdapter, true)).toJson(writer, customScalarAdapters, value.link)
  }
}
