/*
 * Reads and writes SubProduct.ProductType. It reads __typename itself and then lets
 * SingularNameAdapter2 read and write the productType fragment from the same object.
 */
package app.product.graphql

object SingularNameAdapter : bb.a_2<SubProduct.ProductType> {

  val RESPONSE_NAMES = listOf("__typename")

  override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): SubProduct.ProductType {
    var __typename: String? = null

    while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> __typename = bb.b_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewind so the fragment is read from the start of the object
    reader.C()
    // This runs only after reader.C(), so SingularNameAdapter2 sees the whole object rather than
    // the position where the __typename loop stopped.
    val productType = SingularNameAdapter2.fromJson(reader, customScalarAdapters)
    return SubProduct.ProductType(
      __typename = __typename ?: bb.g_2.b(reader, "__typename"),
      productType = productType
    )
  }

  override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: SubProduct.ProductType) {
    writer.D("__typename")
    bb.b_2.a.a(writer, customScalarAdapters, value.__typename)
    // The fragment writes into the same object right after __typename.
    SingularNameAdapter2.toJson(writer, customScalarAdapters, value.productType)
  }
}
