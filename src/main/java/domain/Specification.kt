package domain

/**
 * One specification of a product: a yes/no property or a text value (from SpecificationResponse).
 */
sealed class Specification {
    abstract val name: kotlin.String

    data class BooleanProperty(
        override val name: kotlin.String,
        val isSelected: Boolean
    ) : Specification()

    data class String(
        override val name: kotlin.String,
        val value: kotlin.String
    ) : Specification()
}
