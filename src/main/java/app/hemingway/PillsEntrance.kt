/*
 * Holds an entrance's optional call to action, with sitemap and external variants, plus a
 * description and an optional image.
 */
package app.hemingway

data class PillsEntrance(
  val callToAction: CallToAction?,
  val description: String?,
  val image: Image?,
) : bb.h0_2.a_2 {
  data class CallToAction(
    val __typename: String,
    val hemingwaySitemapCtas: SitemapCtas?,
    val hemingwayExternalCtas: ExternalCta?,
  )
  data class Image(
    val __typename: String,
    val hemingwayImage: CdnImage,
  )
}
