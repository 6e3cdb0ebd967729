/*
 * Holds an optional list of possibly null entrances, each pairing a type name with an optional
 * fragment.
 */
package app.hemingway

public data class HemingwayEntrances(
    public val entrances: List<Entrance?>?,
) : bb.h0_2.a_2 {
    public data class Entrance(
        public val __typename: String,
        public val hemingwayEntranceStandard: HemingwayEntranceStandard?,
    )
}
