/*
 * Reads and writes SubProduct.Product, filling seven fields by index and passing nested objects to
 * ProductManualAdapter, ProductIdAdapter, PropertySpecificationAdapter and ProductFragmentAdapter.
 * read and write must wrap each nested adapter the same way and pass the same flag to bb.b_2.c.
 */
package app.product.graphql

object ProductAdapter2: bb.a_2<SubProduct.Product> {

  val RESPONSE_NAMES =
    listOf("id", "name", "includedInBox", "manual", "primaryImage", "properties", "reviewMetaData")

  override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): SubProduct.Product {
    var id: Int? = null
    var name: String? = null
    var includedInBox: List<String?>? = null
    var manual: SubProduct.Manual1? = null
    var primaryImage: SubProduct.PrimaryImageId? = null
    var properties: SubProduct.Properties? = null
    var reviewMetaData: SubProduct.ReviewMetaData? = null

    while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> id = bb.b_2.b.b(reader, customScalarAdapters)
        1 -> name = bb.b_2.a.b(reader, customScalarAdapters)
        // includedInBox is a List<String?>? built around bb.b_2.i, the same adapter that
        // PersonalDiscountFragmentAdapter uses for its nullable labelText.
        2 -> includedInBox = bb.b_2.b(bb.b_2.a(bb.b_2.i)).b(reader, customScalarAdapters)
        // manual, properties and reviewMetaData pass true as the flag to bb.b_2.c, while
        // primaryImage at branch 4 passes false.
        3 -> manual =
          bb.b_2.b(bb.b_2.c(ProductManualAdapter, true)).b(reader, customScalarAdapters)
        4 -> primaryImage = bb.b_2.c(ProductIdAdapter, false).b(reader, customScalarAdapters)
        5 -> properties =
          bb.b_2.b(bb.b_2.c(PropertySpecificationAdapter, true)).b(reader, customScalarAdapters)
        6 -> reviewMetaData =
          bb.b_2.b(bb.b_2.c(ProductFragmentAdapter, true)).b(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only id, name and primaryImage have a fallback through bb.g_2.b. The other four fields stay
    // null when their branch is never reached.
    return SubProduct.Product(
      id = id ?: bb.g_2.b(reader, "id"),
      name = name ?: bb.g_2.b(reader, "name"),
      includedInBox = includedInBox,
      manual = manual,
      primaryImage = primaryImage ?: bb.g_2.b(reader, "primaryImage"),
      properties = properties,
      reviewMetaData = reviewMetaData
    )
  }

  /**
   * Writes the fields in the same order as RESPONSE_NAMES, each after writer.D with its name,
   * using the same wrapper chains as the read side.
   */
  override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: SubProduct.Product) {
    writer.D("id")
    bb.b_2.b.a(writer, customScalarAdapters, value.id)
    writer.D("name")
    bb.b_2.a.a(writer, customScalarAdapters, value.name)
    writer.D("includedInBox")
    bb.b_2.b(bb.b_2.a(bb.b_2.i)).a(writer, customScalarAdapters,
      value.includedInBox)
    writer.D("manual")
    bb.b_2.b(bb.b_2.c(ProductManualAdapter, true)).a(writer, customScalarAdapters,
      value.manual)
    writer.D("primaryImage")
    bb.b_2.c(ProductIdAdapter, false).a(writer, customScalarAdapters, value.primaryImage)
    writer.D("properties")
    bb.b_2.b(bb.b_2.c(PropertySpecificationAdapter, true)).a(writer, customScalarAdapters,
      value.properties)
    writer.D("reviewMetaData")
    bb.b_2.b(bb.b_2.c(ProductFragmentAdapter, true)).a(writer, customScalarAdapters,
      value.reviewMetaData)
  }
}
