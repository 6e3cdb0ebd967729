/*
 * Holds two sort settings; both Int fields default to zero when omitted.
 */
package app.graphql

data class SluggedFacetValueSortingOptionsInput(
    val fullSortThreshold: Int = 0,
    val prioritySortCount: Int = 0
)
