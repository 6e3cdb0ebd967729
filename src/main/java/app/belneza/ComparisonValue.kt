/*
 * Models one row of the comparison. Each variant carries a label, whether the row is shown, and
 * whether all products share the same value. BooleanValue holds a single flag; StringValue holds
 * one nullable value plus every product's value.
 */
package app.belneza

import kotlinx.collections.immutable.ImmutableList

sealed interface ComparisonValue {
    val name: String
    val shouldBeShown: Boolean
    val areAllValuesIdentical: Boolean

    data class BooleanValue(
        override val name: String,
        override val areAllValuesIdentical: Boolean,
        override val shouldBeShown: Boolean,
        val value: Boolean
    ) : ComparisonValue

    data class StringValue(
        override val name: String,
        override val areAllValuesIdentical: Boolean,
        override val shouldBeShown: Boolean,
        val value: String?,
        val allValues: ImmutableList<String>
    ) : ComparisonValue
}
