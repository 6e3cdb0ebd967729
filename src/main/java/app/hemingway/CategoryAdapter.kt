/*
 * Maps ProductRowBlock.CallToAction to and from JSON as a __typename string plus the
 * callToActionV3 value that TypedLinkAdapter2 handles. Both directions share one JSON object:
 * __typename comes first when writing, and reading scans for it before handing the rewound reader
 * to TypedLinkAdapter2.read.
 */
package app.hemingway

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.DistanceFormatter
import app.analytics.core.ResponseAdapter
import app.json.JsonReader2
import app.json.JsonWriter

internal object CategoryAdapter : ResponseAdapter<ProductRowBlock.CallToAction> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductRowBlock.CallToAction) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    TypedLinkAdapter2.write(writer, customScalarAdapters, value.callToActionV3)
  }

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ProductRowBlock.CallToAction {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without the rewind, TypedLinkAdapter2.read would start where the __typename loop stopped
    // rather than at the object's first field.
    reader.rewind()
    val callToActionV3 = TypedLinkAdapter2.read(reader, customScalarAdapters)
    return ProductRowBlock.CallToAction(
        typename = typename ?: DistanceFormatter.throwMissingField(reader, "__typename"),
        callToActionV3 = callToActionV3
    )
  }
}
