/*
 * Data holder for an image-entrance block: an optional title, fact and slogan text, an image given
 * as an Android Uri, a list of typed entrance wrappers, and a call to action.
 */
package app.hemingway

import android.net.Uri

data class ImageXEntranceBlock(
  val callToAction: CallToAction?,
  val entrances: List<Entrance?>?,
  val factSlogan: FactSlogan?,
  val image: Image?,
  val title: String?
) : bb.h0_2.a_2 {

  data class Entrance(
    val __typename: String,
    val imageEntrance: ImageEntrance
  )

  /**
   * Carries both a sitemap and an external variant as nullable fields beside __typename.
   */
  data class CallToAction(
    val __typename: String,
    val hemingwaySitemapCtas: SitemapCtas?,
    val hemingwayExternalCtas: ExternalCta?
  )

  data class FactSlogan(
    val fact: String?,
    val slogan: String?
  )

  data class Image(
    val cdnUrl: Uri
  )

}
