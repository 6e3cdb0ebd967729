/*
 * Reads and writes SubProduct.PrimaryImage. It takes __typename itself and passes the rest of the
 * object to ImageAdapter's read and write, following the same pattern as SingularNameAdapter.
 */
package app.product.graphql

object TypenameWithFragmentAdapter: bb.a_2<SubProduct.PrimaryImage> {

  val RESPONSE_NAMES = listOf("__typename")

  override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): SubProduct.PrimaryImage {
    var __typename: String? = null

    while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> __typename = bb.b_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewind so the fragment is read from the start of the object
    reader.C()
    // This runs after reader.C(), so ImageAdapter.read sees the whole object and not the point
    // where the __typename loop stopped.
    val primaryImage = ImageAdapter.read(reader, customScalarAdapters)
    return SubProduct.PrimaryImage(
      __typename = __typename ?: bb.g_2.b(reader, "__typename"),
      primaryImage = primaryImage
    )
  }

  override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: SubProduct.PrimaryImage) {
    writer.D("__typename")
    bb.b_2.a.a(writer, customScalarAdapters, value.__typename)
    // ImageAdapter.write adds its fields to the same object after __typename.
    ImageAdapter.write(writer, customScalarAdapters, value.primaryImage)
  }
}
