/*
 * Reads and writes an accessory category's image as its __typename beside the PrimaryImage
 * fragment, which ImageAdapter handles on the same object after reader.C().
 */
package app.product.graphql

/**
 * Reads an accessory category's image: __typename, then the PrimaryImage fragment from the same
 * object.
 */
object CategoryImageAdapter : bb.a_2<AccessoriesCategory.Image> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): AccessoriesCategory.Image {
    var typename: String? = null
    // Any name other than __typename ends the loop.
    while (reader.L1(RESPONSE_NAMES) == 0) {
      typename = bb.b_2.a.b(reader, customScalarAdapters)
    }
    reader.C()
    val primaryImage = ImageAdapter.b(reader, customScalarAdapters)
    // A missing __typename falls to bb.g_2.b.
    return AccessoriesCategory.Image(typename ?: bb.g_2.b(reader, "__typename"), primaryImage)
  }

  override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: AccessoriesCategory.Image) {
    writer.D("__typename")
    bb.b_2.a.a(writer, customScalarAdapters, value.__typename)
    // The fragment's fields are written without a name of their own, right after __typename.
    ImageAdapter.a(writer, customScalarAdapters, value.primaryImage)
  }
}
