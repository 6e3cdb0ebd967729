/*
 * Holds a call to action's optional type and optional link, where the link pairs __typename with a
 * HemingwayLinkV3.
 */
package app.hemingway

import app.graphql.HemingwayCallToActionTypeV3Enum

data class HemingwayCallToActionV3(
  val type: HemingwayCallToActionTypeV3Enum?,
  val link: Link?,
) : bb.h0_2.a_2 {
  data class Link(
    val __typename: String,
    val hemingwayLinkV3: HemingwayLinkV3,
  )
}
