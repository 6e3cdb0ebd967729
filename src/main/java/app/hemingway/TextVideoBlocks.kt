/*
 * Holds a text-and-video block: a YouTube id, content, an optional title and an optional call to
 * action whose sitemap fragment may be null.
 */
package app.hemingway

data class TextVideoBlocks(
  val youtubeId: String,
  val title: String?,
  val content: String,
  val callToAction: CallToAction?,
) : bb.h0_2.a_2 {
  data class CallToAction(
    val __typename: String,
    val hemingwaySitemapCtas: SitemapCtas?,
  )
}
