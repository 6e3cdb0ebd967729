/*
 * Maps the JSON object for a search result's extended energy label image to
 * SearchResultsProductsFragment.ExtendedEnergyLabelImage and back. fromJson collects the two
 * required fields by key position and builds the object only after the loop, so the keys may
 * arrive in any order. toJson writes id first, then the image URI.
 */
package app.catalog.search2

import android.net.Uri
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.DistanceFormatter
import app.analytics.core.ResponseAdapter
import app.graphql.UriType
import app.json.JsonReader2
import app.json.JsonWriter

internal object ExtendedEnergyLabelImageAdapter : ResponseAdapter<SearchResultsProductsFragment.ExtendedEnergyLabelImage> {
  /**
   * Positions here must match the when branches in fromJson: index 0 is id and index 1 is the
   * image URI.
   */
  private val RESPONSE_NAMES: List<String> = listOf("id", "extendedEnergyLabelImage")

  override fun fromJson(reader: JsonReader2,
      customScalarAdapters: CustomScalarAdapters): SearchResultsProductsFragment.ExtendedEnergyLabelImage {
    var id: String? = null
    var extendedEnergyLabelImage: Uri? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> extendedEnergyLabelImage = customScalarAdapters.adapterFor<Uri>(UriType.key).fromJson(reader, customScalarAdapters) as Uri
        else -> break
      }
    }

    // Both fields are required, so a key absent from the object goes to
    // DistanceFormatter.throwMissingField instead of producing null. A key seen twice keeps its
    // last value.
    return SearchResultsProductsFragment.ExtendedEnergyLabelImage(
      id = id ?: DistanceFormatter.throwMissingField(reader, "id"),
      extendedEnergyLabelImage = extendedEnergyLabelImage ?:
          DistanceFormatter.throwMissingField(reader, "extendedEnergyLabelImage")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: SearchResultsProductsFragment.ExtendedEnergyLabelImage) {
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("extendedEnergyLabelImage")
    customScalarAdapters.adapterFor<Uri>(UriType.key).toJson(writer, customScalarAdapters, value.extendedEnergyLabelImage)
  }
}
