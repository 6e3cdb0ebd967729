/*
 * Reads and writes one product entry of a product comparison block: an optional title plus a
 * nested product, call to action and feature list, each handled by its own adapter. No field is
 * required, so any absent field stays null.
 */
package app.hemingway

import app.hemingway.HemingwayProductComparisonBlock.CallToAction as CallToAction2
import app.hemingway.HemingwayProductComparisonBlock.Feature
import app.hemingway.HemingwayProductComparisonBlock.Product as Product5
import app.hemingway.HemingwayProductComparisonBlock.ProductComparisonProduct as Product4

object ProductBlockAdapter : bb.a_2<Product4> {

  val FIELD_NAMES = listOf("title", "product", "callToAction", "features")

  override fun b(
    reader: fb.f_2,
    customScalarAdapters: bb.b0_2,
  ): Product4 {
    var title: String? = null
    var product: Product5? = null
    var callToAction: CallToAction2? = null
    var features: List<Feature>? = null

    // Branches follow FIELD_NAMES order; any other index returns the entry built from whatever was
    // read.
    while (true) when (reader.L1(FIELD_NAMES)) {
      0 -> title = bb.b_2.i.b(reader, customScalarAdapters)
      1 -> product = bb.b_2.b(bb.b_2.c(ProductAdapter7, false)).b(reader, customScalarAdapters)
      // Unlike the other nested adapters here, EntrancesTypeAdapter is wrapped with true, and
      // write uses the same flag.
      2 -> callToAction = bb.b_2.b(bb.b_2.c(
        EntrancesTypeAdapter,
        true,
      )).b(reader, customScalarAdapters)
      // Null features are dropped, so [f1, null] becomes [f1].
      3 -> features = bb.b_2.b(bb.b_2.a(bb.b_2.b(bb.b_2.c(TitleTypeAdapter, false)))).b(reader, customScalarAdapters)?.filterNotNull()

      else -> return Product4(
        title = title,
        product = product,
        callToAction = callToAction,
        features = features,
      )
    }
  }

  override fun a(
    writer: fb.g_2,
    customScalarAdapters: bb.b0_2,
    value: Product4,
  ) {
    writer.D("title")
    bb.b_2.i.a(writer, customScalarAdapters, value.title)
    writer.D("product")
    bb.b_2.b(bb.b_2.c(ProductAdapter7, false)).a(writer, customScalarAdapters, value.product)
    writer.D("callToAction")
    bb.b_2.b(bb.b_2.c(
      EntrancesTypeAdapter,
      true,
    )).a(writer, customScalarAdapters, value.callToAction)
    writer.D("features")
    bb.b_2.b(bb.b_2.a(bb.b_2.b(bb.b_2.c(TitleTypeAdapter, false)))).a(writer, customScalarAdapters, value.features)
  }
}
