/*
 * Converts HighlightedProductBlock.CallToAction to and from JSON. fromJson collects __typename,
 * rewinds, and lets TypedLinkAdapter2 read the call-to-action fields from the same object. toJson
 * writes __typename and then TypedLinkAdapter2's fields into the object the caller already has
 * open.
 */
package app.hemingway

import app.hemingway.HemingwayHighlightedProductBlock as HighlightedProductBlock

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.json.JsonReader2
import app.json.JsonWriter

internal object CallToActionAdapter : ResponseAdapter<HighlightedProductBlock.CallToAction> {
  private val RESPONSE_NAMES = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): HighlightedProductBlock.CallToAction {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // TypedLinkAdapter2 needs the whole object, so the reader goes back to its start; without this
    // it would only see the fields left after those consumed above.
    reader.rewind()
    val hemingwayCallToActionV3 = TypedLinkAdapter2.read(reader, customScalarAdapters)
    return HighlightedProductBlock.CallToAction(
      __typename = __typename ?: throwMissingField(reader, "__typename"),
      hemingwayCallToActionV3 = hemingwayCallToActionV3
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HighlightedProductBlock.CallToAction) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    TypedLinkAdapter2.write(writer, customScalarAdapters, value.hemingwayCallToActionV3)
  }
}
