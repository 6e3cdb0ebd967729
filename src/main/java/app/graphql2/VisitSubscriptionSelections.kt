/*
 * Builds the compiled selections of the queue subscription: visitSubscription, which takes the
 * visitId variable and selects a visit's id, its count of waiting visitors and its state.
 * visitFields is declared first because visitSubscriptionField nests it while the object
 * initializes.
 */
package app.graphql2

import app.arguments.ArgumentLists
import app.graphql.IdScalarTypes
import app.graphql.IntScalarTypes
import app.graphql.VisitDefinition
import app.graphql.VisitIdSubscriptionConstants
import app.graphql.VisitState
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.notNull

/**
 * Selections of QueueSubscription's document:
 * visitSubscription(visitId: $visitId) { id amountOfVisitorsWaiting state }.
 */
object VisitSubscriptionSelections {

  /**
   * All three visit fields are typed non-null, so a visit in an event must carry each of them.
   */
  val visitFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", IdScalarTypes.type.notNull()).build(),
    CompiledField.Builder("amountOfVisitorsWaiting", IntScalarTypes.type.notNull()).build(),
    CompiledField.Builder("state", VisitState.type.notNull()).build()
  )

  /** visitSubscription itself is nullable: an event may come without its visit. */
  val visitSubscriptionField: List<CompiledSelection> = listOf(
    CompiledField.Builder("visitSubscription", VisitDefinition.definition)
      .arguments(
        ArgumentLists.of(VisitIdSubscriptionConstants.visitIdKey, Optional.Present(CompiledVariable("visitId")))
      )
      .selections(visitFields)
      .build()
  )
}
