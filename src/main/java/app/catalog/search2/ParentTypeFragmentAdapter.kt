/*
 * Builds SearchResultsProductsFragment.Image from one JSON object that carries both a __typename
 * and the fields of a fragment handled by CdnUrlAdapter. fromJson reads __typename first, then
 * rewinds so that CdnUrlAdapter.read sees the same object from its start. toJson writes __typename
 * and lets CdnUrlAdapter.write add the fragment fields to that same object rather than a nested
 * one.
 */
package app.catalog.search2

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.DistanceFormatter
import app.analytics.core.ResponseAdapter
import app.json.JsonReader2
import app.json.JsonWriter
import app.product.graphql.CdnUrlAdapter

internal object ParentTypeFragmentAdapter : ResponseAdapter<SearchResultsProductsFragment.Image> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader2,
      customScalarAdapters: CustomScalarAdapters): SearchResultsProductsFragment.Image {
    var typename: String? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // the fragment's fields are read from the same object
    val image = reader.run { 
  // rewind comes before CdnUrlAdapter.read, so that it reads the whole object.
  rewind()
  CdnUrlAdapter.read(reader, customScalarAdapters) 
}

    // __typename is required, and because this check runs after the fragment has been read, its
    // absence is reported here through DistanceFormatter.throwMissingField.
    return SearchResultsProductsFragment.Image(
      __typename = typename ?: DistanceFormatter.throwMissingField(reader, "__typename"),
      image = image
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: SearchResultsProductsFragment.Image) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    CdnUrlAdapter.write(writer, customScalarAdapters, value.image)
  }
}
