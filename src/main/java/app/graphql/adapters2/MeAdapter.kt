/*
 * Converts the top-level data of the order summary list query, a single optional "me" object, into
 * GetOrderSummaryListQuery.Data and back. The nested object is handed to OrderSummariesAdapter
 * through nullable and obj wrappers, and toJson uses the same wrapper chain.
 */
package app.graphql.adapters2

import accessory.query.GetOrderSummaryListQuery
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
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
public object MeAdapter : ResponseAdapter<GetOrderSummaryListQuery.Data> {
  public val responseFields: List<String> = Lists.singletonList("me")

  override public fun fromJson(reader: JsonReader2,
      customScalarAdapters: CustomScalarAdapters): GetOrderSummaryListQuery.Data {
    var me: GetOrderSummaryListQuery.Me? = null
    while (true) {
      when (reader.selectName(responseFields)) {
        // A null or absent "me" leaves me as null; no missing-field check follows, so Data can be
        // built without it.
        0 ->
            me =
            Adapters.nullable(Adapters.obj(OrderSummariesAdapter, false)).fromJson(reader, customScalarAdapters) as
            GetOrderSummaryListQuery.Me?
        else -> break
      }
    }
    return GetOrderSummaryListQuery.Data(
        me = me
    )
  }

  override public fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetOrderSummaryListQuery.Data,
  ) {
    writer.name("me")
    // The "me" name is written even when value.me is null, and the null is passed on to the
    // nullable wrapper.
    Adapters.nullable(Adapters.obj(OrderSummariesAdapter, false)).toJson(writer, customScalarAdapters, value.me)
  }
}
