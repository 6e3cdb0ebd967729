/*
 * Builds the inStore checkIn mutation selection. The mutation input comes from the
 * "checkInMutationInput" variable, and the response is read as a visit status with an optional
 * routing to a location in the store. The lists are declared innermost first, because object
 * properties initialize top to bottom.
 */
package app.graphql2

import app.analytics.core.Argument
import app.analytics.core.FieldSelection
import app.analytics.core.GraphQLOptionalInputValue
import app.analytics.core.Selection
import app.analytics.core.TypeHelper
import app.analytics.core.VariableRef
import app.graphql.BooleanScalarType
import app.graphql.CheckInConstants
import app.graphql.GuidScalarTypes
import app.graphql.InStoreMutationVariables
import app.graphql.IntScalarTypes
import app.graphql.StoreRoutingType
import app.graphql.StringScalarTypes
import app.graphql.UriType

internal object StoreCheckInSelections {
    /**
     * Each location field is nullable, including imageUrl.
     */
    val locationFields: List<Selection> =
        listOf(
            FieldSelection(name = "direction", type = StringScalarTypes.type),
            FieldSelection(name = "floor", type = StringScalarTypes.type),
            FieldSelection(name = "imageUrl", type = UriType.key),
        )

    /**
     * Only isSuccess is non-null; visitId, visitorsWaiting and storeRouting may each be absent, so
     * readers must handle null for them.
     */
    val visitStatus: List<Selection> =
        listOf(
            FieldSelection(name = "isSuccess", type = TypeHelper.nonNull(BooleanScalarType.typeDescriptor)),
            FieldSelection(name = "visitId", type = GuidScalarTypes.type),
            FieldSelection(name = "visitorsWaiting", type = IntScalarTypes.type),
            FieldSelection(name = "storeRouting", type = StoreRoutingType.storeRouting, selections = locationFields),
        )

    val checkIn: List<Selection> =
        listOf(
            FieldSelection(
                name = "checkIn",
                type = CheckInConstants.key,
                arguments = listOf(
                    Argument(InStoreMutationVariables.checkInMutationInput, GraphQLOptionalInputValue(VariableRef("checkInMutationInput"))),
                    Argument(InStoreMutationVariables.stockLocationId, GraphQLOptionalInputValue("")),
                    Argument(InStoreMutationVariables.storeId, GraphQLOptionalInputValue(0)),
                    Argument(InStoreMutationVariables.visitReasonId, GraphQLOptionalInputValue("")),
                    Argument(InStoreMutationVariables.visitorName, GraphQLOptionalInputValue(""))
                ),
                selections = visitStatus,
            ),
        )

    val inStore: List<Selection> =
        listOf(FieldSelection(name = "inStore", type = InStoreMutationVariables.inStoreMutation, selections = checkIn))

    // inStore under the names that other files give it.
    val root get() = inStore
}
