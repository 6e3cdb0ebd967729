/*
 * Builds ProductSpecificationsQuery.Product by reading __typename from an object, then passing the
 * same object to PropertySummaryAdapter for its remaining content. The order is fixed: loop over
 * the listed names, rewind, run the fragment parse, then check that __typename is present. toJson
 * writes __typename and lets PropertySummaryAdapter add its fields to the same JSON object.
 */
package app.graphql.adapters2

import accessory.query.ProductSpecificationsQuery
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.Assertions as DistanceFormatter
import app.analytics.core.ResponseAdapter
import app.functional.Lists
import app.product.graphql.PropertySummaryAdapter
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
public object TypenameFragmentAdapter4 : ResponseAdapter<ProductSpecificationsQuery.Product> {
  public val responseFields: List<String> = Lists.singletonList("__typename")

  override public fun fromJson(reader: JsonReader2,
      customScalarAdapters: CustomScalarAdapters): ProductSpecificationsQuery.Product {
    var typename: String? = null
    while (true) {
      when (reader.selectName(responseFields)) {
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters) as String
        else -> break
      }
    }
    // Without this rewind, PropertySummaryAdapter would see only what follows the fields this loop
    // already read.
    reader.rewind()
    val productSpecifications = PropertySummaryAdapter.fromJson(reader, customScalarAdapters)
    // A missing __typename is detected only after PropertySummaryAdapter has parsed, so any error
    // it raises comes first.
    if (typename == null) {
      DistanceFormatter.throwMissingField(reader, "__typename")
      throw NullPointerException()
    }
    return ProductSpecificationsQuery.Product(
        typename = typename,
        productSpecifications = productSpecifications
    )
  }

  override public fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductSpecificationsQuery.Product,
  ) {
    // No name is written before the fragment call, so its fields are placed beside __typename
    // rather than nested.
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    PropertySummaryAdapter.toJson(writer, customScalarAdapters, value.productSpecifications)
  }
}
