/*
 * Builds ProductScreenQuery.Subscription from an object whose __typename is read here and whose
 * remaining content PricingAdapter parses from the same object. The reader is rewound between the
 * two reads. toJson mirrors this by writing __typename, then letting PricingAdapter append its
 * fields to the same object.
 */
package app.graphql.adapters2

import accessory.query.ProductScreenQuery
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.Assertions as DistanceFormatter
import app.analytics.core.ResponseAdapter
import app.functional.Lists
import app.product.graphql.PricingAdapter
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
public object InstallmentPlanAdapter : ResponseAdapter<ProductScreenQuery.Subscription> {
  public val responseFields: List<String> = Lists.singletonList("__typename")

  override public fun fromJson(reader: JsonReader2,
      customScalarAdapters: CustomScalarAdapters): ProductScreenQuery.Subscription {
    var typename: String? = null
    while (true) {
      when (reader.selectName(responseFields)) {
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters) as String
        else -> break
      }
    }
    // Rewinds so PricingAdapter starts from the beginning of the object rather than after the
    // fields consumed by the loop.
    reader.rewind()
    val subscription = PricingAdapter.fromJson(reader, customScalarAdapters)
    // Checked only after PricingAdapter has run, so if that parse throws first, its error is the
    // one surfaced.
    if (typename == null) {
      DistanceFormatter.throwMissingField(reader, "__typename")
      throw NullPointerException()
    }
    return ProductScreenQuery.Subscription(
        __typename = typename,
        subscription = subscription
    )
  }

  override public fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductScreenQuery.Subscription,
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    PricingAdapter.toJson(writer, customScalarAdapters, value.subscription)
  }
}
