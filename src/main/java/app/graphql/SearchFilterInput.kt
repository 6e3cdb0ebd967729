/*
 * Pairs a search filter's name with its list of chosen values.
 */
package app.graphql

data class SearchFilterInput(
  val name: String,
  val values: List<String>,
)
