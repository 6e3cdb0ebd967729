/*
 * Builds the GraphQL query that fetches the status details of one order by its id.
 * serializeVariables writes the single orderId variable as a string, and document() supplies the
 * query text with its two fragments. adapter() parses the reply into the nested Data,
 * OrderStatusElements and OrderStatusElementByOrderId classes. id() returns the same literal as
 * OPERATION_ID, so the two must change together.
 */
package accessory.query

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import app.graphql.QueryParameterKeys
import app.product.graphql.OrderStatusElement2
import java.io.IOException
import com.apollographql.apollo3.api.json.JsonWriter

data class GetOrderStatusElementQuery(
  val orderId: String,
) : Query<GetOrderStatusElementQuery.Data> {
  override fun adapter(): Adapter<Data> = app.graphql.adapters2.OrderStatusElementsAdapter3.obj()

  override fun id(): String = "631d6fba45dc39a6257d99d5711fb8876825549beb9b9660e7d7067cc24258ae"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // The JSON key must match $orderId in OPERATION_DOCUMENT, because the server binds variable
    // values by that name.
    writer.name("orderId")
    StringAdapter.toJson(writer, customScalarAdapters, orderId)
  }

  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = QueryParameterKeys.type).selections(selections = app.graphql2.OrderStatusElementByOrderIdQuery.rootSelections).build()

  /**
   * Both orderStatusElements and orderStatusElementByOrderId are nullable. A caller reaches the
   * order data only after checking each level for null, for example when no order has the given
   * id.
   */
  data class Data(
    val orderStatusElements: OrderStatusElements?,
  ) : Query.Data

  data class OrderStatusElements(
    val orderStatusElementByOrderId: OrderStatusElementByOrderId?,
  )

  /**
   * __typename is selected just before the fragment spread, and orderStatusElementData carries the
   * fields that the OrderStatusElementData fragment selects.
   */
  data class OrderStatusElementByOrderId(
    val __typename: String,
    val orderStatusElementData: OrderStatusElement2,
  )

  companion object {
    const val OPERATION_ID: String =
        "631d6fba45dc39a6257d99d5711fb8876825549beb9b9660e7d7067cc24258ae"

    /**
     * ProductImage is spread only from inside OrderStatusElementData, not from the query itself.
     * Both fragment definitions must still be sent with the operation, or the document would not
     * validate.
     */
    val OPERATION_DOCUMENT: String =
        "query GetOrderStatusElement(\$orderId: ID!) { orderStatusElements { orderStatusElementByOrderId(orderId: \$orderId) { __typename ...OrderStatusElementData } } }  fragment ProductImage on Image { id cdnUrl(width: 500, height: 500, transparent: true) }  fragment OrderStatusElementData on OrderStatusElement { orderId orderDate orderSummaryStatus deliveryInformation { expectedDeliveryDate { start end } trackAndTraceUrl deliveryDate isTelmetixDelivery shipmentMethod } deliveryDescription { description subDescription htmlDescription htmlSubDescription } orderLines { quantity product { id name primaryImage { __typename id ...ProductImage } salesPrice { includingVat } manual { manualUrl } } } faq { questionAndAnswers { question htmlAnswer } } }"

    const val OPERATION_NAME: String = "GetOrderStatusElement"
  }
}
