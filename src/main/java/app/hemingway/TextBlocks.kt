/*
 * Holds a text block with an optional title, content and call to action. The call to action's two
 * fragment fields stay null when its typename did not match them.
 */
package app.hemingway

data class TextBlocks(
  val title: String?,
  val content: String?,
  val callToAction: CallToAction?,
) : bb.h0_2.a_2 {

  data class CallToAction(
    val __typename: String,
    val hemingwaySitemapCtas: SitemapCtas?,
    val hemingwayExternalCtas: ExternalCta?,
  )
}
