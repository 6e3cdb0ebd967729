/*
 * Holds one eye-catchers block as GraphQL data: the block's own scalar fields plus nested wrappers
 * for its image, its call to action and its products.
 */
package app.hemingway

import app.analytics.core.GraphQlData
import app.graphql.HemingwayEyecatcherDisplayTypeV3

data class HemingwayEyeCatchersBlock(
  val id: String,
  val title: String?,
  val description: String?,
  val mobileImage: MobileImage?,
  val callToAction: CallToAction?,
  val eyeCatcherDisplayStyle: HemingwayEyecatcherDisplayTypeV3?,
  val eyeCatchersProducts: List<EyeCatchersProduct?>?,
) : GraphQlData {
  /**
   * Each wrapper keeps __typename beside the fragment it carries.
   */
  data class MobileImage(val __typename: String, val cdnImage: CdnImage2)
  data class CallToAction(val __typename: String, val hemingwayCallToActionV3: HemingwayCallToActionV3)
  data class EyeCatchersProduct(val __typename: String, val hemingwayEyeCatchersProduct: app.hemingway.EyeCatchersProduct)
}
