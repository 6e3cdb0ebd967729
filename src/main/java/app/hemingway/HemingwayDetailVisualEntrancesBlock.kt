/*
 * Data model for a visual entrances block: a required id with an optional title, call to action
 * and entrances, each nested type pairing a __typename with its content.
 */
package app.hemingway

data class HemingwayDetailVisualEntrancesBlock(
  val id: String,
  val title: String?,
  val callToAction: CallToAction?,
  val entrances: Entrances?
) : bb.h0_2.a_2 {

  data class CallToAction(
    val __typename: String,
    val hemingwayCallToActionV3: HemingwayCallToActionV3,
  )

  data class Entrances(
    val __typename: String,
    val hemingwayEntrances: HemingwayEntrances,
  )

}
