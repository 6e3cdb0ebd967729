/*
 * Maps GetOrderStatusElementByCustomerIdQuery.OrderStatusElements, whose single field
 * orderStatusElementsByCustomerId is an optional nested object. NodesAdapter parses and writes the
 * nested object. It is wrapped in obj(false), which opens and closes the braces without buffering,
 * and in nullable(), which lets a JSON null pass through. A missing key and a null value both
 * leave the field null.
 */
package app.graphql.adapters2

import accessory.query.GetOrderStatusElementByCustomerIdQuery
import com.apollographql.apollo3.api.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object OrderStatusElementsAdapter2:Adapter<GetOrderStatusElementByCustomerIdQuery.OrderStatusElements> {
  val RESPONSE_NAMES: List<String> = listOf("orderStatusElementsByCustomerId")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOrderStatusElementByCustomerIdQuery.OrderStatusElements {
    var orderStatusElementsByCustomerId: GetOrderStatusElementByCustomerIdQuery.OrderStatusElementsByCustomerId? = null
    while (true) {
      when (reader.selectName(OrderStatusElementsAdapter2.RESPONSE_NAMES)) {
        // Without buffering, the nested object is consumed in a single forward pass through the
        // reader.
        0 ->
          orderStatusElementsByCustomerId = NodesAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)

        else ->
          break
      }
    }
    // The field is optional, so unlike the adapters with required fields, no missingField fallback
    // is applied.
    return GetOrderStatusElementByCustomerIdQuery.OrderStatusElements(
      orderStatusElementsByCustomerId = orderStatusElementsByCustomerId
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetOrderStatusElementByCustomerIdQuery.OrderStatusElements
  ) {
    writer.name("orderStatusElementsByCustomerId")
    NodesAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.orderStatusElementsByCustomerId)

  }
}
