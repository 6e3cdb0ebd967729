/*
 * Sort field and direction, each an Optional of a nullable value, defaulting to Absent.
 */
package app.graphql

import com.apollographql.apollo3.api.Optional

public data class ReviewsSortOptions(
  public val field: Optional<SortField?> = Optional.Absent,
  public val direction: Optional<ReviewsSortDirection?> = Optional.Absent
)
