package app.product2

/**
 * One compared property: its values, one per compared product, and whether they are all the same
 * (null when the server does not say).
 */
sealed interface Specification {

    data class BooleanSpecification(
        val propertyId: String,
        val name: String,
        val identical: Boolean?,
        val values: List<Boolean>,
    ) : Specification

    data class StringSpecification(
        val propertyId: String,
        val name: String,
        val identical: Boolean?,
        val values: List<String>,
    ) : Specification
}
