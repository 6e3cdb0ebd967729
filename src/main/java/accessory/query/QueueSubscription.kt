/*
 * Describes the GraphQL subscription that follows one visit in a queue by its id. Each update
 * carries the visit id, the number of visitors waiting and the visit's state. It implements
 * bb.y0_2 rather than the query type. Its d() builds the root from the subscription constants and
 * visitSubscriptionField. e() writes visitId on every call because the variable is declared ID!.
 */
package accessory.query

import app.graphql.VisitIdSubscriptionConstants
import app.graphql.VisitState
import app.graphql2.VisitSubscriptionSelections

public data class QueueSubscription(
  public val visitId: String,
) : bb.y0_2<QueueSubscription.QueueSubscriptionData> {
  public override fun a(): bb.q0_2<QueueSubscriptionData> =
      bb.b_2.c(app.graphql.adapters2.VisitSubscriptionAdapter,
      false)

  public override fun b(): String = "abcefbd767e3c2d53bb61125d8fa5c44b5828e6e866a6b6b58c0f24a43d1fa74"

  public override fun c(): String =
      "subscription QuincyQueue(${'$'}visitId: ID!) { visitSubscription(visitId: ${'$'}visitId) { id amountOfVisitorsWaiting state } }"

  public override fun d(): bb.t_2 {
    val argumentDefinition = VisitIdSubscriptionConstants.visitIdKey
    val type = VisitIdSubscriptionConstants.subscriptionKey
    val visitFields = VisitSubscriptionSelections.visitFields
    val visitSubscriptionField = VisitSubscriptionSelections.visitSubscriptionField
    // The root field is named data and takes the subscription key as its type. Its children come
    // from visitSubscriptionField, which has to match the fields in c().
    return bb.t_2("data", type, null, emptyList(), emptyList(),
        visitSubscriptionField)
  }

  public override fun e(writer: fb.g_2,
      customScalarAdapters: bb.b0_2): kotlin.Unit {
    writer.D("visitId")
    bb.b_2.a.a(writer, customScalarAdapters, visitId)
  }

  public override fun name(): String = "QuincyQueue"

  public override fun toString(): String = "QuincyQueueSubscription(visitId=$visitId)"

  /** The data under the name the queue's collector reads it by. */
  public typealias Data = QueueSubscriptionData

  public data class QueueSubscriptionData(
    public val visitSubscription: VisitSubscription?,
  ) : bb.y0_2.a_2 {
    public override fun toString(): String = "Data(visitSubscription=$visitSubscription)"
  }

  /**
   * One pushed update for the visit. amountOfVisitorsWaiting arrives as an Int, and state is
   * mapped to VisitState.
   */
  public data class VisitSubscription(
    public val id: String,
    public val amountOfVisitorsWaiting: Int,
    public val state: VisitState,
  )
}
