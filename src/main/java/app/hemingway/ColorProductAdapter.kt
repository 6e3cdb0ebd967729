/*
 * Maps ProductComparisonBlock.ColorAlternative to and from the fields "color" and "product". b
 * fills local variables until reader.L1 returns something other than 0 or 1, then requires color.
 * a writes both keys in the same order through the same adapter chains.
 */
package app.hemingway

import app.hemingway.HemingwayProductComparisonBlock as ProductComparisonBlock

object ColorProductAdapter: bb.a_2<ProductComparisonBlock.ColorAlternative> {
  val fieldNames = listOf("color", "product")

  override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): ProductComparisonBlock.ColorAlternative {
    var color: String? = null
    var product: ProductComparisonBlock.Product1? = null

    while (true) {
      when (reader.L1(fieldNames)) {
        0 -> color = bb.b_2.a.b(reader, customScalarAdapters)
        // product goes through ImageAvailabilityAdapter and may stay null without error. a builds
        // the identical chain for writing, so a change to one side needs the same change on the
        // other.
        1 -> product = bb.b_2.b(bb.b_2.c(ImageAvailabilityAdapter, false)).b(reader, customScalarAdapters)
        else -> break
      }
    }

    if (color == null) {
      throw bb.g_2.b(reader, "color")
    }
    return ProductComparisonBlock.ColorAlternative(color, product)
  }

  override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, colorAlternative: ProductComparisonBlock.ColorAlternative) {

    writer.D("color")
    bb.b_2.a.a(writer, customScalarAdapters, colorAlternative.color)

    writer.D("product")
    bb.b_2.b(bb.b_2.c(ImageAvailabilityAdapter, false))
      .a(writer, customScalarAdapters, colorAlternative.product)
  }

}
