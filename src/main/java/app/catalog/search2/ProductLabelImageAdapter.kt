/*
 * Converts the JSON object for a product label image to SearchResultsProductsFragment.Image2 and
 * back. It has a required string id and a required URI in productLabelImage. The URI goes through
 * the adapter that customScalarAdapters holds for UriType.key.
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

internal object ProductLabelImageAdapter : ResponseAdapter<SearchResultsProductsFragment.Image2> {
  /**
   * Order matters here: selectName yields the position in this list, and fromJson's branches 0 and
   * 1 rely on it.
   */
  private val RESPONSE_NAMES: List<String> = listOf("id", "productLabelImage")

  override fun fromJson(reader: JsonReader2,
      customScalarAdapters: CustomScalarAdapters): SearchResultsProductsFragment.Image2 {
    var id: String? = null
    var productLabelImage: Uri? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> productLabelImage = customScalarAdapters.adapterFor<Uri>(UriType.key).fromJson(reader, customScalarAdapters) as Uri
        else -> break
      }
    }

    // A missing id or productLabelImage goes to DistanceFormatter.throwMissingField, and id is
    // checked first.
    return SearchResultsProductsFragment.Image2(
      id = id ?: DistanceFormatter.throwMissingField(reader, "id"),
      productLabelImage = productLabelImage ?:
          DistanceFormatter.throwMissingField(reader, "productLabelImage")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: SearchResultsProductsFragment.Image2) {
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("productLabelImage")
    customScalarAdapters.adapterFor<Uri>(UriType.key).toJson(writer, customScalarAdapters, value.productLabelImage)
  }
}
