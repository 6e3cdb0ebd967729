/*
 * Models a property's value in three shapes, each carrying its id and display name: a boolean kept
 * as an Int, a text value, or no value.
 */
package properties

import app.ui.state2.StringState

sealed interface PropertyValue {
    data class BooleanValue(
        val propertyId: String,
        val displayName: StringState,
        val value: Int,
    ) : PropertyValue

    data class StringValue(
        val propertyId: String,
        val displayName: StringState,
        val value: StringState,
    ) : PropertyValue

    data class Empty(
        val propertyId: String,
        val displayName: StringState
    ) : PropertyValue
}
