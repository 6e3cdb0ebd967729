/*
 * Maps a sub-product's properties between JSON and SubProduct.Properties: __typename comes first,
 * then PropertySummaryAdapter's fromJson and toJson for the ProductSpecifications fields, in that
 * order both ways.
 */
package app.product.graphql

/**
 * Reads a sub-product's properties: __typename, then the ProductSpecifications fragment from the
 * same object.
 */
object PropertySpecificationAdapter : bb.a_2<SubProduct.Properties> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): SubProduct.Properties {
    var typename: String? = null
    // Only a field matching index 0 is read here; the loop stops at the first other result, and
    // the specifications reader continues from there.
    while (reader.L1(RESPONSE_NAMES) == 0) {
      typename = bb.b_2.a.b(reader, customScalarAdapters)
    }
    reader.C()
    val productSpecifications = PropertySummaryAdapter.fromJson(reader, customScalarAdapters)
    return SubProduct.Properties(typename ?: bb.g_2.b(reader, "__typename"), productSpecifications)
  }

  override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: SubProduct.Properties) {
    writer.D("__typename")
    bb.b_2.a.a(writer, customScalarAdapters, value.__typename)
    PropertySummaryAdapter.toJson(writer, customScalarAdapters, value.productSpecifications)
  }
}
