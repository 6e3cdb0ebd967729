/*
 * Holds a header proposition block's response as immutable data classes, where only the block's id
 * is required and its text, headers, countdown, propositions and call to action may each be
 * absent.
 */
package app.hemingway

import app.analytics.core.GraphQlData

data class HemingwayHeaderPropositionBlock(
    val id: String,
    val title: String?,
    val content: String?,
    val mobileHeader: MobileHeader?,
    val header: Header?,
    val countdownDate: String?,
    val propositions: List<String?>?,
    val callToAction: CallToAction?
): @Suppress("DEPRECATION") GraphQlData {
  data class MobileHeader(
    val image: Image
  )

  /**
   * Image and HeaderImage have the same fields but stay separate types, one reached through
   * MobileHeader and the other through Header.
   */
  data class Image(
    val __typename: String,
    val cdnImageHigh: TypedFragmentFields
  )

  data class Header(
    val image: HeaderImage
  )

  data class HeaderImage(
    val __typename: String,
    val cdnImageHigh: TypedFragmentFields
  ) {
    // Printed under the schema's type name.
    override fun toString(): String =
      "Image1(__typename=" + __typename + ", cdnImageHigh=" + cdnImageHigh + ")"
  }

  data class CallToAction(
    val link: Link?
  )

  data class Link(
    val __typename: String,
    val hemingwayLinkV3: HemingwayLinkV3
  )
}
