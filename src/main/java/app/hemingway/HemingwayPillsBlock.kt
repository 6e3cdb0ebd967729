/*
 * Holds a pills block's id, an optional title and optional typed entrances.
 */
package app.hemingway

public data class HemingwayPillsBlock(
  public val id: String,
  public val title: String?,
  public val entrances: Entrances?,
) : bb.h0_2.a_2 {
  public data class Entrances(
    public val __typename: String,
    public val hemingwayEntrances: HemingwayEntrances,
  )
}
