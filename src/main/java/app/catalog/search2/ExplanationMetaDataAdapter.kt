/*
 * Converts a range facet's property explanation between JSON and PropertyExplanationMetaData1. b
 * reads the two string ids by their index in RESPONSE_NAMES, and a writes them back in the same
 * order.
 */
package app.catalog.search2

/**
 * Reads the property explanation of a range facet: its product type and property ids, both required.
 */
object ExplanationMetaDataAdapter : bb.a_2<SearchResultsFragment.PropertyExplanationMetaData1> {
  val RESPONSE_NAMES = listOf("productTypeId", "propertyId")

  override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): SearchResultsFragment.PropertyExplanationMetaData1 {
    var productTypeId: String? = null
    var propertyId: String? = null
    // Index 0 fills productTypeId and index 1 fills propertyId. Any other result ends the loop,
    // and a repeated key keeps its last value.
    while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> productTypeId = bb.b_2.a.b(reader, customScalarAdapters)
        1 -> propertyId = bb.b_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing id is not passed on as null: bb.g_2.b is called with the reader and that field's
    // name in its place.
    return SearchResultsFragment.PropertyExplanationMetaData1(
      productTypeId = productTypeId ?: bb.g_2.b(reader, "productTypeId"),
      propertyId = propertyId ?: bb.g_2.b(reader, "propertyId"),
    )
  }

  override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: SearchResultsFragment.PropertyExplanationMetaData1) {
    writer.D("productTypeId")
    bb.b_2.a.a(writer, customScalarAdapters, value.productTypeId)
    writer.D("propertyId")
    bb.b_2.a.a(writer, customScalarAdapters, value.propertyId)
  }
}
