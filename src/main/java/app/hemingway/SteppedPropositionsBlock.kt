/*
 * Models a stepped propositions block: an id, an optional title and description, a nullable list
 * of possibly-null steps that each pair an image with a fact and slogan, and an optional call to
 * action.
 */
package app.hemingway

import app.analytics.core.GraphQlFragment as GraphQlModels

data class HemingwaySteppedPropositionsBlock(
    val id: String,
    val title: String?,
    val description: String?,
    val steps: List<Step?>?,
    val callToAction: CallToAction?,
) : GraphQlModels.GraphQlData {
  data class Step(
      val image: Image?,
      val factSlogan: FactSlogan?,
  )

  data class Image(
      val image: Image1,
  )

  data class Image1(
      val __typename: String,
      val cdnImage: CdnImage2,
  )

  data class FactSlogan(
      val fact: String?,
      val slogan: String?,
  )

  data class CallToAction(
      val __typename: String,
      val hemingwayCallToActionV3: HemingwayCallToActionV3,
  )
}
