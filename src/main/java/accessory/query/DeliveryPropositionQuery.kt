/*
 * Describes the GraphQL query that fetches the delivery proposition for an optional postcode. c()
 * gives the query text, which asks for cutOff, deliveryDate and three delivery flags. The response
 * is read into DeliveryPropositionData through the adapter that a() returns. e() writes the
 * postcode variable only when one is present. d() builds the root field tree from the shared
 * postcode delivery selections.
 */
package accessory.query

import app.catalog.search2.DeliveryPropositionFragment
import app.graphql.QueryParameterKeys
import app.graphql2.PostcodeDeliverySelections

public data class DeliveryPropositionQuery(
  public val postcode: bb.u0_2<String?>,
) : bb.x0_2<DeliveryPropositionQuery.DeliveryPropositionData> {
  public override fun a(): bb.q0_2<DeliveryPropositionData> =
      bb.b_2.c(app.graphql.adapters2.DeliveryPropositionAdapter, false)

  public override fun b(): String = "3f7a6eebbdc9446f05a85e3ab95c3378803d1fa0e23455054b91e650ba25d754"

  public override fun c(): String =
      "query GetDeliveryProposition(${'$'}postcode: String) { deliveryProposition(postalCode: ${'$'}postcode) { __typename ...DeliveryProposition } }  fragment DeliveryProposition on DeliveryProposition { cutOff deliveryDate hasRestrictionsForLocation hasNextDayDelivery hasFreeDelivery }"

  public override fun d(): bb.t_2 {
    val argumentDefinition = QueryParameterKeys.adRequestKey
    val type = QueryParameterKeys.queryTypeKey
    val deliveryPropositionSelections =
        PostcodeDeliverySelections.deliveryPropositionSelections
    val postcodeDeliverySelections = PostcodeDeliverySelections.postcodeDeliverySelections
    // The root field is named data and takes the query type key, with no arguments or conditions.
    // Its children come from postcodeDeliverySelections, which has to match the fields named in
    // c().
    return bb.t_2("data", type, null, emptyList(), emptyList(),
        postcodeDeliverySelections)
  }

  public override fun e(writer: fb.g_2,
      customScalarAdapters: bb.b0_2): kotlin.Unit {
    // A postcode that is not a GraphQLOptionalInputValue writes nothing, so the variable is left
    // out of the request rather than sent as null.
    if (postcode is app.analytics.core.GraphQLOptionalInputValue) {
      writer.D("postcode")
      bb.b_2.d(bb.b_2.i).a(writer,
          customScalarAdapters, postcode)
    }
  }

  public override fun name(): String = "GetDeliveryProposition"

  public override fun toString(): String = "GetDeliveryPropositionQuery(postcode=$postcode)"

  /**
   * deliveryProposition is nullable, so callers have to handle a response that does not carry one.
   */
  public data class DeliveryPropositionData(
    public val deliveryProposition: DeliveryPropositionResult?,
  ) : bb.x0_2.a_2 {
    public override fun toString(): String = "Data(deliveryProposition=$deliveryProposition)"
  }

  /**
   * __typename holds the response's type name, and the fragment's fields arrive together in
   * deliveryProposition.
   */
  public data class DeliveryPropositionResult(
    public val __typename: String,
    public val deliveryProposition: DeliveryPropositionFragment,
  ) {
    public override fun toString(): String =
        "DeliveryProposition(__typename=$__typename, deliveryProposition=$deliveryProposition)"
  }
}
