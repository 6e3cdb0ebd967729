/*
 * Holds ungrouped summary specifications alongside titled groups, both as mutable ArrayLists.
 */
package app.specification

data class Properties(
    val summarySpecifications: ArrayList<Specification>,
    val groupedSpecification: ArrayList<GroupedSpecification>
)
