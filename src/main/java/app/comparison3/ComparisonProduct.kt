/*
 * Holds one product chosen for comparison, with an optional type id.
 */
package app.comparison3

data class ComparisonProduct(val productId: String, val productTypeId: String?)
