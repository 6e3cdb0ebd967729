/*
 * Serializes HemingwayHeaderPropositionBlock.CallToAction, whose only field is an optional "link"
 * object handled by SitemapBlockAdapter2. A missing or null "link" gives a null link. toJson
 * always writes the key, even when the link is null.
 */
package app.hemingway

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import json.JsonReader2
import json.JsonWriter

object LinkAdapter7 : ResponseAdapter<HemingwayHeaderPropositionBlock.CallToAction> {
  val RESPONSE_NAMES: List<String> = listOf(
      "link"
  )

  override fun fromJson(reader: JsonReader2,
      customScalarAdapters: CustomScalarAdapters): HemingwayHeaderPropositionBlock.CallToAction {
    var link: HemingwayHeaderPropositionBlock.Link? = null

    while (true) {
      // Only index 0 exists, and any other result stops reading.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> link = Adapters.nullable(Adapters.obj(SitemapBlockAdapter2, true)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return HemingwayHeaderPropositionBlock.CallToAction(
        link = link
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HemingwayHeaderPropositionBlock.CallToAction) {
    writer.name("link")
    Adapters.nullable(Adapters.obj(SitemapBlockAdapter2, true)).toJson(writer, customScalarAdapters, value.link)
  }
}
