/*
 * Reads and writes the order status wrapper object, whose single optional field
 * "orderStatusElementByOrderId" is parsed by TypenameFragmentAdapter3. Both directions build the
 * same nullable obj chain, so keep the two chains identical when editing either one.
 */
package app.graphql.adapters2

import accessory.query.GetOrderStatusElementQuery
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
public object OrderStatusAdapter : ResponseAdapter<GetOrderStatusElementQuery.OrderStatusElements> {
  public val responseFields: List<String> = Lists.singletonList("orderStatusElementByOrderId")

  override public fun fromJson(reader: JsonReader2,
      customScalarAdapters: CustomScalarAdapters): GetOrderStatusElementQuery.OrderStatusElements {
    var orderStatusElementByOrderId: GetOrderStatusElementQuery.OrderStatusElementByOrderId? = null
    while (true) {
      when (reader.selectName(responseFields)) {
        // Passes true to Adapters.obj, where the other nested objects in this package pass false;
        // the same flag is repeated in toJson.
        0 ->
            orderStatusElementByOrderId =
            Adapters.nullable(Adapters.obj(TypenameFragmentAdapter3, true)).fromJson(reader, customScalarAdapters)
                as GetOrderStatusElementQuery.OrderStatusElementByOrderId?
        else -> break
      }
    }
    // A missing or null field produces an OrderStatusElements with a null
    // orderStatusElementByOrderId, not an error.
    return GetOrderStatusElementQuery.OrderStatusElements(
        orderStatusElementByOrderId = orderStatusElementByOrderId
    )
  }

  override public fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetOrderStatusElementQuery.OrderStatusElements,
  ) {
    writer.name("orderStatusElementByOrderId")
    Adapters.nullable(Adapters.obj(TypenameFragmentAdapter3, true)).toJson(writer, customScalarAdapters,
        value.orderStatusElementByOrderId)
  }
}
