/*
 * Holds a visual entrances block: an id, an optional title, and optional call-to-action and
 * entrances parts. Each of those parts keeps its __typename next to the fragment data it carries.
 */
package app.hemingway

import app.graphql.HemingwayEntranceDisplayTypeV3

data class HemingwayVisualEntrancesBlock(
  val id: String,
  val title: String?,
  val callToAction: CallToAction?,
  val entrances: Entrances?,
) : bb.h0_2.a_2 {

  data class CallToAction(
    val __typename: String,
    val hemingwayCallToActionV3: HemingwayCallToActionV3,
  )

  data class Entrances(
    val __typename: String,
    val title: String?,
    val displayStyle: HemingwayEntranceDisplayTypeV3?,
    val hemingwayEntrances: HemingwayEntrances,
  )
}
