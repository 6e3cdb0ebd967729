/*
 * Reads and writes the CallToAction of a HemingwayImageEntrancesBlock, whose only field is link.
 * The link object goes to TypedLinkAdapter3 through the same bb.b_2 wrapping in both directions.
 */
package app.hemingway

import app.hemingway.HemingwayImageEntrancesBlock.CallToAction
import app.hemingway.HemingwayImageEntrancesBlock.Link as Link2

object LinkAdapter6 : bb.a_2<CallToAction> {

  val RESPONSE_NAMES = listOf("link")

  override fun b(
    reader: fb.f_2,
    customScalarAdapters: bb.b0_2,
  ): CallToAction {
    var link: Link2? = null

    while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> link = bb.b_2.b(bb.b_2.c(TypedLinkAdapter3, true)).b(reader, customScalarAdapters)
        else -> break
      }
    }

    // link has no fallback, so a CallToAction holds a null link when branch 0 never ran.
    return CallToAction(
      link = link
    )
  }

  override fun a(
    writer: fb.g_2,
    customScalarAdapters: bb.b0_2,
    value: CallToAction,
  ) {
    writer.D("link")
    bb.b_2.b(bb.b_2.c(TypedLinkAdapter3, true)).a(writer, customScalarAdapters, value.link)
  }
}
