/*
 * Converts ProductComparisonBlock.CallToAction in the same way as the FAQ call-to-action adapter.
 * `a` writes "__typename" and delegates the link to TypedLinkAdapter2. `b` reads the typename,
 * calls reader.C(), and lets TypedLinkAdapter2 build the link.
 */
package app.hemingway

import app.hemingway.HemingwayProductComparisonBlock as ProductComparisonBlock

internal object EntrancesTypeAdapter : bb.a_2<ProductComparisonBlock.CallToAction> {

  val FIELD_NAMES = listOf("__typename")

  override fun a(
      writer: fb.g_2,
      customScalarAdapters: bb.b0_2,
      value: ProductComparisonBlock.CallToAction,
  ) {
    writer.D("__typename")
    bb.b_2.a.a(writer, customScalarAdapters, value.__typename)
    
        TypedLinkAdapter2.toResponse(writer, customScalarAdapters, value.hemingwayCallToActionV3)
      }

  override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2):
      ProductComparisonBlock.CallToAction {
    var typename: String? = null
    while (true) {
      when (reader.L1(FIELD_NAMES)) {
        0 -> typename = bb.b_2.a.b(reader, customScalarAdapters)
        else -> {
          break
        }
      }
    }
    reader.C()
    val callToAction = TypedLinkAdapter2.fromResponse(reader, customScalarAdapters)
    // __typename is required and falls back to bb.g_2.b when unset; hemingwayCallToActionV3 always
    // comes from TypedLinkAdapter2.fromResponse, never from the loop.
    return ProductComparisonBlock.CallToAction(
      __typename = typename ?: bb.g_2.b(reader, "__typename"),
      hemingwayCallToActionV3 = callToAction,
    )
  }
}
