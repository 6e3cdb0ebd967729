/*
 * Builds the selection tree for a mutation that closes a visit, nested from the inside out:
 * isSuccessFields sits inside closeVisitField, and closeVisitField sits inside the root
 * inStoreFields. The closeVisit argument reads the operation variable visitId, so that variable
 * has to be bound whenever the mutation runs.
 */
package app.graphql2

import arguments.ArgumentBuilder
import app.analytics.core.ArgumentValue
import app.analytics.core.FieldSelection
import app.analytics.core.Selection2
import app.analytics.core.TypeHelper
import app.analytics.core.VariableRef
import app.graphql.BooleanScalarType
import app.graphql.CloseVisitOperation
import app.graphql.InStoreMutationVariables

/**
 * Mutation to close a visit.
 */
object CloseVisitMutation {
    
    /**
     * Only the non-null Boolean isSuccess is read back from closeVisit, so the caller learns
     * nothing else about the closed visit.
     */
    val isSuccessFields: List<Selection2> = listOf(
        FieldSelection("isSuccess", TypeHelper.nonNull(BooleanScalarType.typeDescriptor))
    )
    
    /**
     * This is declared after isSuccessFields because object properties initialize top to bottom,
     * and a forward reference would read null during initialization.
     */
    val closeVisitField: List<Selection2> = listOf(
        FieldSelection(
            name = "closeVisit",
            fieldType = CloseVisitOperation.closeVisit,
            arguments = ArgumentBuilder.argumentList(
                InStoreMutationVariables.visitId,
                ArgumentValue.GraphQLOptionalInputValue(VariableRef("visitId"))
            ),
            selectionSet = isSuccessFields
        )
    )
    
    /**
     * This is the root of the mutation; closeVisit is reachable only beneath the inStore field.
     */
    val inStoreFields: List<Selection2> = listOf(
        FieldSelection(
            name = "inStore",
            fieldType = InStoreMutationVariables.inStoreMutation,
            selectionSet = closeVisitField
        )
    )
}
