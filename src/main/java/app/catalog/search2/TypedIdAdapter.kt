/*
 * Converts the PrimaryImage of a WishListProduct, holding a required __typename, a required id and
 * an image drawn from the same JSON object. read collects the two named fields, then hands the
 * rewound object to CdnUrlAdapter to build the Image; write emits both names and lets
 * CdnUrlAdapter add the image fields alongside them.
 */
package app.catalog.search2

import app.analytics.core.Adapters
import app.analytics.core.Assertions
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.catalog.search2.WishListProduct.PrimaryImage
import app.product.graphql.CdnUrlAdapter
import app.product.graphql.Image
import json.JsonReader2
import json.JsonWriter

object TypedIdAdapter : ResponseAdapter<PrimaryImage> {
  val RESPONSE_NAMES = listOf("__typename", "id")

  override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PrimaryImage) {
    writer.name("__typename")
    Adapters.AnyAdapter.write(writer, customScalarAdapters, value.__typename)

    writer.name("id")
    Adapters.AnyAdapter.write(writer, customScalarAdapters, value.id)

    CdnUrlAdapter.write(writer,customScalarAdapters, value.image )
  }

  override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PrimaryImage {
    var __typename: String? = null
    var id: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Both values pass through AnyAdapter and are cast to String, so each is expected as a
        // string value.
        0 -> __typename = Adapters.AnyAdapter.read(reader, customScalarAdapters) as String
        1 -> id = Adapters.AnyAdapter.read(reader, customScalarAdapters) as String
        else -> break
      }
    }
    // The buffered object is rewound before the image read; the image is read whether or not the
    // required fields were found.
    reader.rewind()
    val image : Image = CdnUrlAdapter.read(reader, customScalarAdapters)
    // These checks come after the image read, so CdnUrlAdapter has already run by the time a
    // missing __typename or id is reported.
    if (__typename == null) {
      Assertions.missingField(reader, "__typename")
    }
    if (id == null) {
      Assertions.missingField(reader, "id")
    }
    return PrimaryImage(
      __typename = __typename,
      id = id,
      image = image
    )
  }
}
