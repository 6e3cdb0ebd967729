/*
 * Pairs an OrderSummaryField name with a list of FilterCondition entries; both are required.
 */
package app.graphql

public data class FilterFieldInput(
  public val name: OrderSummaryField,
  public val conditions: List<FilterCondition>
)
