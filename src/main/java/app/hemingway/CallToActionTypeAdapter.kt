/*
 * Converts a FAQ block's call to action between its response form and FaqBlock.CallToAction. `a`
 * emits "__typename" and then hands the nested link to TypedLinkAdapter2. `b` reads the typename,
 * calls reader.C(), and then lets TypedLinkAdapter2 read the rest.
 */
package app.hemingway

import app.hemingway.HemingwayFaqBlock as FaqBlock

internal object CallToActionTypeAdapter : bb.a_2<FaqBlock.CallToAction> {

  val FIELD_NAMES = listOf("__typename")

  override fun a(
      writer: fb.g_2,
      customScalarAdapters: bb.b0_2,
      value: FaqBlock.CallToAction,
  ) {
    writer.D("__typename")
    bb.b_2.a.a(writer, customScalarAdapters, value.__typename)
    
        TypedLinkAdapter2.toResponse(writer, customScalarAdapters, value.hemingwayCallToActionV3)
      }

  override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2):
      FaqBlock.CallToAction {
    var typename: String? = null
    while (true) {
      when (reader.L1(FIELD_NAMES)) {
        0 -> typename = bb.b_2.a.b(reader, customScalarAdapters)
        else -> {
          break
        }
      }
    }
    // Called once the loop is done with the typename and before TypedLinkAdapter2.fromResponse,
    // which reads from the same reader.
    reader.C()
    val hemingwayCallToActionV3 = TypedLinkAdapter2.fromResponse(reader, customScalarAdapters)
    return FaqBlock.CallToAction(
      __typename = typename ?: bb.g_2.b(reader, "__typename"),
      hemingwayCallToActionV3 = hemingwayCallToActionV3,
    )
  }
}
