/*
 * Data holder for an image block with entrances, built from nullable sections. Each section is
 * either plain optional text (title, fact, slogan) or a small nested class that pairs a __typename
 * string with a fragment object.
 */
package app.hemingway

data class HemingwayImageEntrancesBlock(
  val id: String,
  val title: String?,
  val mobileImage: MobileImage?,
  val videoOverlay: VideoOverlay?,
  val factSlogan: FactSlogan?,
  val entrances: Entrances?,
  val callToAction: CallToAction?
) : bb.h0_2.a_2 {

  data class Entrances(
    val __typename: String,
    val hemingwayEntrances: HemingwayEntrances
  )

  data class Video(
    val id: String
  )

  data class MobileImage(
    val __typename: String,
    val cdnImageHigh: TypedFragmentFields
  )

  data class FactSlogan(
    val fact: String?,
    val slogan: String?
  )

  data class CallToAction(
    val link: Link?
  )

  data class Link(
    val __typename: String,
    val hemingwayLinkV3: HemingwayLinkV3
  )

  /**
   * The overlay reaches its video only through the nullable video field, and Video itself carries
   * just an id.
   */
  data class VideoOverlay(
    val video: Video?
  )
}
