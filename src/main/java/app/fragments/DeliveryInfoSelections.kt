/*
 * Lists the fields requested for delivery info: two DateTime values and three Booleans. None is
 * wrapped in nonNull, and each is a leaf with no arguments or sub-selections.
 */
package app.fragments

import app.analytics.core.FieldSelection
import app.analytics.core.Selection
import app.graphql.BooleanScalarType
import app.graphql.DateTimeScalarType

object DeliveryInfoSelections {
    val selections: List<Selection> = listOf(
        FieldSelection("cutOff", DateTimeScalarType.scalarType, null, emptyList(), emptyList(), emptyList()),
        FieldSelection("deliveryDate", DateTimeScalarType.scalarType, null, emptyList(), emptyList(), emptyList()),
        FieldSelection("hasRestrictionsForLocation", BooleanScalarType.type, null, emptyList(), emptyList(), emptyList()),
        FieldSelection("hasNextDayDelivery", BooleanScalarType.type, null, emptyList(), emptyList(), emptyList()),
        FieldSelection("hasFreeDelivery", BooleanScalarType.type, null, emptyList(), emptyList(), emptyList()),
    )
}
