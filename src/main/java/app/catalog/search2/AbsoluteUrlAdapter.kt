/*
 * Converts a Specification between JSON and its object form, holding only a nullable absoluteUrl.
 * Both directions look up the custom scalar adapter registered under UriType.key, so the Uri form
 * depends on what customScalarAdapters supplies.
 */
package app.catalog.search2

import android.net.Uri
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.catalog.search2.SearchResultsProductsFragment.Specification
import app.graphql.UriType
import app.shop.adapters.ReadUtil
import json.JsonReader2
import json.JsonWriter

object AbsoluteUrlAdapter : ResponseAdapter<Specification> {
  val RESPONSE_NAMES = listOf("absoluteUrl")

  override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Specification) {
    writer.name("absoluteUrl")
    Adapters.nullable(customScalarAdapters.adapterFor(UriType.key)).write(writer, customScalarAdapters, value.absoluteUrl)
  }

  override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Specification {
    var absoluteUrl: Uri? = null
    while (true) {
      // selectName returns the matching index into RESPONSE_NAMES, and any other result ends the
      // loop, leaving absoluteUrl null if the name never appeared.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> absoluteUrl = ReadUtil.read(customScalarAdapters, UriType.key, reader, customScalarAdapters)
        else -> break
      }
    }
    return Specification(
      absoluteUrl = absoluteUrl
    )
  }
}
