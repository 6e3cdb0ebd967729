/*
 * Maps StoreEvents.CtaLink, which has the same shape as the highlighted-block call to action.
 * __typename is read first, then the object is replayed for TypedLinkAdapter2, whose result
 * becomes hemingwayCallToActionV3.
 */
package app.hemingway

import app.hemingway.HemingwayStoreEvents as StoreEvents

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.json.JsonReader2
import app.json.JsonWriter

internal object ChildCallToActionAdapter : ResponseAdapter<StoreEvents.CtaLink> {
  private val RESPONSE_NAMES = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): StoreEvents.CtaLink {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.rewind()
    val hemingwayCallToActionV3 = TypedLinkAdapter2.read(reader, customScalarAdapters)
    // The fragment is read before __typename is checked, so a missing __typename fails only after
    // TypedLinkAdapter2 has consumed the object.
    return StoreEvents.CtaLink(
      __typename = __typename ?: throwMissingField(reader, "__typename"),
      hemingwayCallToActionV3 = hemingwayCallToActionV3
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoreEvents.CtaLink) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No name is written before this call, so TypedLinkAdapter2.write supplies its own field
    // names.
    TypedLinkAdapter2.write(writer, customScalarAdapters, value.hemingwayCallToActionV3)
  }
}
