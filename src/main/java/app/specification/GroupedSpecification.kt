/*
 * Pairs a title with the mutable list of specifications it heads.
 */
package app.specification

data class GroupedSpecification(
    val title: String,
    val specifications: ArrayList<Specification>
)
