/*
 * Converts the JSON object holding a single optional "absoluteUrl" field to and from a
 * RecentlyViewedProductsQuery.Specification. Reading goes through ReadUtil with the URI scalar
 * key, and writing goes through the nullable adapter registered for that same key. Both directions
 * therefore depend on the URI scalar being registered in customScalarAdapters.
 */
package app.graphql.adapters2

import accessory.query.RecentlyViewedProductsQuery
import android.net.Uri
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.functional.Lists
import app.graphql.UriType
import app.shop.adapters.ReadUtil
import json.JsonReader2
import json.JsonWriter

@Suppress(
    "DEPRECATION",
    "IncompatibleKotlin",
    "IncompatibleJava",
    "NoUnusedImport",
    "RedundantSuppression",
    "RemoveRedundantQualifierName",
    "UNCHECKED_CAST",
    "UnnecessaryOptInAnnotation",
    "UnusedImport"
)
public object AbsoluteUrlAdapter3 : ResponseAdapter<RecentlyViewedProductsQuery.Specification> {
  /**
   * Index order matters: selectName gives the position in this list, and fromJson maps position 0
   * to absoluteUrl.
   */
  public val responseFields: List<String> = Lists.singletonList("absoluteUrl")

  override public fun fromJson(reader: JsonReader2,
      customScalarAdapters: CustomScalarAdapters): RecentlyViewedProductsQuery.Specification {
    var absoluteUrl: Uri? = null
    while (true) {
      when (reader.selectName(responseFields)) {
        0 -> absoluteUrl = ReadUtil.read(customScalarAdapters, UriType.key, reader,
            customScalarAdapters) as Uri?
        else -> break
      }
    }
    // No missing-field check follows, so an absent "absoluteUrl" yields a Specification whose
    // absoluteUrl is null.
    return RecentlyViewedProductsQuery.Specification(
        absoluteUrl = absoluteUrl
    )
  }

  override public fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RecentlyViewedProductsQuery.Specification,
  ) {
    writer.name("absoluteUrl")
    Adapters.nullable(customScalarAdapters.responseAdapterFor(UriType.key)).toJson(writer, customScalarAdapters,
        value.absoluteUrl)
  }
}
