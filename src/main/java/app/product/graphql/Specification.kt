/*
 * Holds one specification row. Every field is nullable, so a row can be partial.
 */
package app.product.graphql

data class Specification(
    val propertyId: String?,
    val displayName: String?,
    val value: String?,
    val hasExplanation: Boolean?,
): bb.h0_2.a_2
