/*
 * Reads and writes a sales price object with one required double field, "includingVat", as
 * RecentlyViewedProductsQuery.SalesPrice.
 */
package app.graphql.adapters2

import accessory.query.RecentlyViewedProductsQuery
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.Assertions as DistanceFormatter
import app.analytics.core.ResponseAdapter
import app.functional.Lists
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
public object IncludingVatAdapter6 : ResponseAdapter<RecentlyViewedProductsQuery.SalesPrice> {
  public val responseFields: List<String> = Lists.singletonList("includingVat")

  override public fun fromJson(reader: JsonReader2,
      customScalarAdapters: CustomScalarAdapters): RecentlyViewedProductsQuery.SalesPrice {
    var includingVat: Double? = null
    // For {"includingVat": 19.99} the first pass selects index 0 and stores 19.99; once selectName
    // returns anything other than 0, the loop ends.
    while (true) {
      when (reader.selectName(responseFields)) {
        0 -> includingVat = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters) as Double
        else -> break
      }
    }
    // An object without the field, such as {}, is rejected through throwMissingField rather than
    // given a default price; the following throw guarantees no null reaches SalesPrice.
    if (includingVat == null) {
      DistanceFormatter.throwMissingField(reader, "includingVat")
      throw NullPointerException()
    }
    return RecentlyViewedProductsQuery.SalesPrice(
        includingVat = includingVat
    )
  }

  override public fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RecentlyViewedProductsQuery.SalesPrice,
  ) {
    writer.name("includingVat")
    Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.includingVat)
  }
}
