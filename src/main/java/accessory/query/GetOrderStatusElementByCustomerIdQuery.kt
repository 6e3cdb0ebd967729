/*
 * Describes a GraphQL request that fetches a customer's order status elements, optionally narrowed
 * by a filter variable. The class hands its operation id, document text and name to the Query
 * contract. It writes the filter into the variables JSON only when one was given, and parses
 * responses through OrderStatusElementsAdapter into Data. Results nest as Data,
 * OrderStatusElements, OrderStatusElementsByCustomerId and a list of Node, each pairing a
 * __typename with the fields of the OrderStatusElementData fragment.
 */
package accessory.query

import app.analytics.core.Adapter2
import app.analytics.core.Adapters
import app.analytics.core.ArgumentValue
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.FieldSelection
import app.analytics.core.Query
import app.graphql.OrderStatusElementsInput
import app.graphql.QueryParameterKeys
import app.graphql.adapters2.OrderStatusElementsAdapter
import app.graphql2.OrderStatusElementsQuery
import app.product.graphql.OrderStatusElement2
import adapters.FiltersInputAdapter
import fb.JsonWriter
import java.io.IOException

/**
 * GraphQL request for the `GetOrderStatusElementByCustomerId` query.
 */
public data class GetOrderStatusElementByCustomerIdQuery(
    
    val filter: ArgumentValue<OrderStatusElementsInput>,
) : Query<GetOrderStatusElementByCustomerIdQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: fb.JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    // Only a filter that was actually given is written
    if (filter is ArgumentValue.GraphQLOptionalInputValue) {
      // The key is written before its value, and the adapter chain then serializes the filter
      // object through FiltersInputAdapter.
      writer.name("filter")
      Adapters.present(Adapters.nullable(Adapters.obj(FiltersInputAdapter, false))).toJson(writer,
          customScalarAdapters, filter)
    }
  }

  /**
   * Response JSON is read by OrderStatusElementsAdapter, wrapped as an object adapter so that it
   * yields Data.
   */
  override fun adapter(): Adapter2<Data> = Adapters.obj(OrderStatusElementsAdapter, false)

  override fun rootField(): FieldSelection = FieldSelection("data", QueryParameterKeys.queryTypeKey, null, emptyList(),
      emptyList(), OrderStatusElementsQuery.rootSelections)

  public data class OrderStatusElements(
    public val orderStatusElementsByCustomerId: OrderStatusElementsByCustomerId?,
    
  )

  public data class OrderStatusElementsByCustomerId(
    public val nodes: List<Node?>?,
    
  )

  /**
   * Each level down to every Node may be null, including the nodes list and its entries, so
   * callers must check for null at each step.
   */
  public data class Data(
    public val orderStatusElements: OrderStatusElements?,
    
  ): Query.Data

  /**
   * Holds the fields parsed from the ...OrderStatusElementData spread, next to the type name the
   * server returns.
   */
  public data class Node(
    public val __typename: String,
    public val orderStatusElementData: OrderStatusElement2,
    
  )

  /** The node under the name that its adapter gives it. */
  public typealias OrderStatusElementNode = Node

  public companion object {
    public const val OPERATION_ID: String =
        "6430ecaba1408690045c8f0f1b05a93adee826b86729ecc5fcd449c6f1fe6406"

    /**
     * The $filter variable is declared without !, so serializeVariables may leave it out. The
     * ProductImage and OrderStatusElementData fragment definitions follow the query so that its
     * spreads resolve.
     */
    public const val OPERATION_DOCUMENT: String =
        "query GetOrderStatusElementByCustomerId(\$filter: orderStatusElementsInput) { orderStatusElements { orderStatusElementsByCustomerId(input: \$filter) { nodes { __typename ...OrderStatusElementData } } } }  fragment ProductImage on Image { id cdnUrl(width: 500, height: 500, transparent: true) }  fragment OrderStatusElementData on OrderStatusElement { orderId orderDate orderSummaryStatus deliveryInformation { expectedDeliveryDate { start end } trackAndTraceUrl deliveryDate isTelmetixDelivery shipmentMethod } deliveryDescription { description subDescription htmlDescription htmlSubDescription } orderLines { quantity product { id name primaryImage { __typename id ...ProductImage } salesPrice { includingVat } manual { manualUrl } } } faq { questionAndAnswers { question htmlAnswer } } }"

    public const val OPERATION_NAME: String = "GetOrderStatusElementByCustomerId"
  }
}
