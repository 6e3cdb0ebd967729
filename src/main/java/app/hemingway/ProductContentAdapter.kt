/*
 * Reads a product/content object into HemingwayEyeCatchersProduct, imported here as
 * EyeCatchersProduct. product goes through ProductAdapter4, and content goes through a list
 * wrapper around bb.b_2.i.
 */
package app.hemingway

import app.hemingway.HemingwayEyeCatchersProduct as EyeCatchersProduct

object ProductContentAdapter: bb.a_2<EyeCatchersProduct> {
  private val RESPONSE_NAMES = listOf(
    "product", "content"
  )

  override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): EyeCatchersProduct {
    var product: EyeCatchersProduct.Product? = null
    var content: List<String?>? = null

    // No field is required here: an unmatched index just breaks the labelled loop, and both
    // product and content may be null in the result.
    loop@ while (true) {
      // position of the next field name in RESPONSE_NAMES
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> product = bb.b_2.b(
            bb.b_2.c(
          ProductAdapter4, true
        )
        ).b(reader, customScalarAdapters)
        1 -> content = bb.b_2.b(
            bb.b_2.a(
          bb.b_2.i
        )
        ).b(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return EyeCatchersProduct(product, content)
  }

  override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2,
      value: EyeCatchersProduct) {
  }
}
