/*
 * Maps ConfiguratorProductFragment.PrimaryImage, which joins its own __typename with an image that
 * CdnUrlAdapter reads from the same JSON object. fromJson reads __typename and rewinds before
 * handing the reader over. toJson writes __typename, then lets CdnUrlAdapter.write add its fields.
 */
package app.graphql.adapters

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.throwMissingField
import app.functional.Lists
import app.product.graphql.CdnUrlAdapter
import json.JsonReader
import json.JsonWriter

@SuppressWarnings("unused") object TypenamedAdapter : ResponseAdapter<ConfiguratorProductFragment.PrimaryImage> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ConfiguratorProductFragment.PrimaryImage {
    var typename: String? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Go back to the start of the object so the fragment adapter can read its own fields
    reader.rewind()
    val image = CdnUrlAdapter.read(reader, customScalarAdapters)

    // The __typename check runs only after CdnUrlAdapter has read the image, so a missing
    // __typename fails after that read, not before it.
    return ConfiguratorProductFragment.PrimaryImage(
      typename = typename ?: reader.throwMissingField("__typename"),
      image = image
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ConfiguratorProductFragment.PrimaryImage
  ) {
    writer.name("__typename")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // No object start or end is written here, so __typename and the image fields are written as
    // sibling names in the object the writer has open.
    CdnUrlAdapter.write(writer, customScalarAdapters, value.image)
  }

  val RESPONSE_FIELDS: List<String> = Lists.singletonList(
    "__typename"
  )
}
