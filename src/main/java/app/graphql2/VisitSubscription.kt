/*
 * Defines the subscription selection that follows one visit, given the visitId variable. Each
 * event yields the visit's id, the number of visitors waiting, and its state. visitFields must be
 * declared before visitSubscriptionField, which uses it as its sub-selection.
 */
package app.graphql2

import arguments.ArgumentBuilder
import app.analytics.core.ArgumentValue
import app.analytics.core.FieldSelection
import app.analytics.core.Selection2
import app.analytics.core.TypeHelper
import app.analytics.core.VariableRef
import app.graphql.IntScalarTypes
import app.graphql.StringScalarTypes
import app.graphql.VisitDefinition
import app.graphql.VisitIdSubscriptionConstants
import app.graphql.VisitState

/**
 * Visit subscription.
 */
object VisitSubscription {
    
    /**
     * All three fields are wrapped in nonNull; state is typed by VisitState.type.
     */
    val visitFields: List<Selection2> = listOf(
        FieldSelection("id", TypeHelper.nonNull(StringScalarTypes.type)),
        FieldSelection("amountOfVisitorsWaiting", TypeHelper.nonNull(IntScalarTypes.type)),
        FieldSelection("state", TypeHelper.nonNull(VisitState.type))
    )
    
    /**
     * The argument VisitIdSubscriptionConstants.visitIdKey takes the operation variable visitId.
     * The name in the VariableRef must match the variable the subscription declares.
     */
    val visitSubscriptionField: List<Selection2> = listOf(
        FieldSelection(
            name = "visitSubscription",
            fieldType = VisitDefinition.definition,
            arguments = ArgumentBuilder.argumentList(
                VisitIdSubscriptionConstants.visitIdKey,
                ArgumentValue.GraphQLOptionalInputValue(VariableRef("visitId"))
            ),
            selectionSet = visitFields
        )
    )
}
