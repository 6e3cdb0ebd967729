/*
 * Wraps a single primaryImage object and hands its contents to PrimaryImageAdapter3 in both
 * directions.
 */
package app.product.graphql

object PrimaryImageAdapter2 : bb.a_2<Content.PrimaryImageData> {
  val RESPONSE_NAMES = listOf("primaryImage")

  override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: Content.PrimaryImageData) {
    writer.D("primaryImage")
    bb.b_2.c(PrimaryImageAdapter3, true).a(writer,
        customScalarAdapters, value.primaryImage)
  }

  override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2):
      Content.PrimaryImageData {
    var primaryImage: Content.PrimaryImage? = null

    loop@ while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        // Reading and writing pass the same true flag with PrimaryImageAdapter3. A primaryImage
        // still null after the loop is not stored; it goes to bb.g_2.b with its name.
        0 -> primaryImage = bb.b_2.c(PrimaryImageAdapter3, true).b(reader,
            customScalarAdapters)

        else -> break@loop
      }
    }
    return Content.PrimaryImageData(
      primaryImage = primaryImage ?: bb.g_2.b(reader, "primaryImage")
    )
  }
}
