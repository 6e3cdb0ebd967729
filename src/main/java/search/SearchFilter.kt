/*
 * Pairs a filter key with its list of values.
 */
package search

data class SearchFilter(
    val key: String,
    val value: List<String>,
)
