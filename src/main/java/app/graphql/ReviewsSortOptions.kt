package app.graphql

import app.analytics.core.ArgumentValue

/**
 * Both fields default to Absent, so an empty instance sends no sort.
 */
public data class ReviewsSortOptions(
  public val field: ArgumentValue<SortField> = ArgumentValue.Absent,
  public val direction: ArgumentValue<ReviewsSortDirection> = ArgumentValue.Absent
)
