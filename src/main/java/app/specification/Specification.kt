/*
 * Models one labeled property as a closed set of variants, carrying no value, a string or a
 * boolean, each keyed by propertyId.
 */
package app.specification

sealed class Specification {
    abstract val label: String
    abstract val propertyId: String

    /**
     * Keeps label and id without any value.
     */
    data class Empty(
        override val label: String,
        override val propertyId: String
    ) : Specification()

    data class StringSpecification(
        override val label: String,
        val value: String,
        override val propertyId: String
    ) : Specification()

    data class BooleanSpecification(
        override val label: String,
        val value: Boolean,
        override val propertyId: String
    ) : Specification()

}
