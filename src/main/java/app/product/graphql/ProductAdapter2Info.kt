package app.product.graphql

/**
 * The VirtualFreeWithPromotions fragment: read by ProductSummaryAdapter, written field by field in
 * the order it reads them.
 */
object ProductAdapter2Info : bb.a_2<VirtualFreeWithPromotions> {
  override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): VirtualFreeWithPromotions =
    ProductSummaryAdapter.readSummary(reader, customScalarAdapters)

  override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: VirtualFreeWithPromotions) {
    writer.D("fullName")
    bb.b_2.i.a(writer, customScalarAdapters, value.fullName)
    writer.D("price")
    bb.b_2.j.a(writer, customScalarAdapters, value.price)
    writer.D("productId")
    bb.b_2.i.a(writer, customScalarAdapters, value.productId)
    writer.D("primaryImage")
    bb.b_2.b(bb.b_2.c(SearchItemAdapter, true)).a(writer, customScalarAdapters, value.primaryImage)
  }
}
