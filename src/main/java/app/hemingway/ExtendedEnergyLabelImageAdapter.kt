/*
 * Reads and writes the Image of a product comparison block: a string id and a Uri handled by
 * whatever adapter customScalarAdapters holds under UriType.key. Both fields are required, so
 * fromJson collects them in any order and then rejects input that lacks either one.
 */
package app.hemingway

import android.net.Uri
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.DistanceFormatter
import app.analytics.core.JsonReader2
import app.analytics.core.JsonWriter
import app.analytics.core.ResponseAdapter
import app.graphql.UriType
import app.hemingway.HemingwayProductComparisonBlock.Image

public object ExtendedEnergyLabelImageAdapter : ResponseAdapter<Image> {
  public val RESPONSE_NAMES: List<String> = listOf("id", "extendedEnergyLabelImage")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Image {
    var id: String? = null
    var extendedEnergyLabelImage: Uri? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        // The Uri adapter is looked up on each read and write, so the mapping held in
        // customScalarAdapters decides how this value is parsed and written.
        1 -> extendedEnergyLabelImage = customScalarAdapters.responseAdapterFor<Uri>(UriType.key).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A field that never appeared leaves its variable null, and that null is handed with the field
    // name to DistanceFormatter.throwMissingField instead of reaching the constructor.
    return Image(
      id = id ?: DistanceFormatter.throwMissingField(reader, "id"),
      extendedEnergyLabelImage = extendedEnergyLabelImage ?: DistanceFormatter.throwMissingField(reader, "extendedEnergyLabelImage")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Image,
  ) {
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("extendedEnergyLabelImage")
    customScalarAdapters.responseAdapterFor<Uri>(UriType.key).toJson(writer, customScalarAdapters, value.extendedEnergyLabelImage)
  }
}
