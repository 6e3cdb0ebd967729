/*
 * Reads and writes HemingwayInspirationalBlock.CallToAction as a __typename plus the fields
 * handled by TypedLinkAdapter2. fromJson first scans for __typename, then rewinds the reader so
 * TypedLinkAdapter2 reads the same object from its start, and toJson writes __typename before
 * passing the writer to TypedLinkAdapter2.
 */
package app.hemingway

import app.analytics.core.CustomScalarAdapters
import app.analytics.core.DistanceFormatter
import app.analytics.core.JsonReader2
import app.analytics.core.JsonWriter
import app.analytics.core.ResponseAdapter
import app.analytics.core.Adapters
import app.hemingway.HemingwayInspirationalBlock.CallToAction

public object LinkBlockAdapter : ResponseAdapter<CallToAction> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): CallToAction {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.rewind()
    val callToAction = TypedLinkAdapter2.read(reader, customScalarAdapters)
    // The __typename check comes after TypedLinkAdapter2 has already read the object, so a missing
    // __typename is reported only at this point, through DistanceFormatter.throwMissingField.
    return CallToAction(
      __typename = __typename ?: DistanceFormatter.throwMissingField(reader, "__typename"),
      hemingwayCallToActionV3 = callToAction
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CallToAction,
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    TypedLinkAdapter2.write(writer, customScalarAdapters, value.hemingwayCallToActionV3)
  }
}
