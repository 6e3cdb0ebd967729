/*
 * Builds GetOrderStatusElementByCustomerIdQuery.OrderStatusElementNode from a single object read
 * in two passes. The first pass keeps only __typename. reader.rewind() then returns to the
 * object's start so OrderAdapter2 can parse all its fields into orderStatusElementData, which
 * means the caller must pass a reader that supports rewinding. toJson reverses this by writing
 * __typename and letting OrderAdapter2 add its fields to the same object, without a key of its
 * own.
 */
package app.graphql.adapters2

import accessory.query.GetOrderStatusElementByCustomerIdQuery
import app.product.graphql.OrderAdapter2
import com.apollographql.apollo3.api.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.analytics.core.missingField

internal object TypedNodeAdapter2:Adapter<GetOrderStatusElementByCustomerIdQuery.OrderStatusElementNode> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOrderStatusElementByCustomerIdQuery.OrderStatusElementNode {
    var typename: kotlin.String? = null
    while (true) {
      when (reader.selectName(TypedNodeAdapter2.RESPONSE_NAMES)) {
        0 ->
          typename = StringAdapter.fromJson(reader, customScalarAdapters)

        else ->
          break
      }
    }
    // The fragment adapter reads the same object again from its start
    reader.rewind()
    // The typename is not checked before this call, so OrderAdapter2 runs even when __typename was
    // absent.
    val fragment_orderStatusElementData = OrderAdapter2.fromJson(reader, customScalarAdapters)
    return GetOrderStatusElementByCustomerIdQuery.OrderStatusElementNode(
      __typename = typename ?: missingField(reader, "__typename"),
      orderStatusElementData = fragment_orderStatusElementData
    )
  }

  /**
   * Nothing here opens or closes the object, so the caller must do that around both writes.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetOrderStatusElementByCustomerIdQuery.OrderStatusElementNode
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    OrderAdapter2.toJson(writer, customScalarAdapters, value.orderStatusElementData)

  }
}
