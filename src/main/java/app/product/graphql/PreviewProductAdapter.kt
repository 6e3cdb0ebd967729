/*
 * Maps an accessory category's preview product between JSON and
 * AccessoriesCategory.PreviewProduct. The nested PrimaryImageAdapter handles the image object.
 * Writing emits the field names in the order that reading looks for them.
 */
package app.product.graphql

/**
 * Reads an accessory category's preview product: its primary image, __typename beside the
 * PrimaryImage fragment.
 */
object PreviewProductAdapter : bb.a_2<AccessoriesCategory.PreviewProduct> {
  val RESPONSE_NAMES = listOf("primaryImage")

  override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): AccessoriesCategory.PreviewProduct {
    var primaryImage: AccessoriesCategory.PrimaryImage? = null
    // Only index 0, primaryImage, is kept; if primaryImage appears more than once, the later value
    // replaces the earlier one.
    while (reader.L1(RESPONSE_NAMES) == 0) {
      primaryImage = bb.b_2.c(PrimaryImageAdapter, true).b(reader, customScalarAdapters)
    }
    return AccessoriesCategory.PreviewProduct(primaryImage ?: bb.g_2.b(reader, "primaryImage"))
  }

  override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: AccessoriesCategory.PreviewProduct) {
    writer.D("primaryImage")
    bb.b_2.c(PrimaryImageAdapter, true).a(writer, customScalarAdapters, value.primaryImage)
  }

  private object PrimaryImageAdapter : bb.a_2<AccessoriesCategory.PrimaryImage> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): AccessoriesCategory.PrimaryImage {
      var typename: String? = null
      while (reader.L1(RESPONSE_NAMES) == 0) {
        typename = bb.b_2.a.b(reader, customScalarAdapters)
      }
      // The __typename loop has to finish before ImageAdapter reads the image's own fields from
      // this object.
      reader.C()
      val primaryImage = ImageAdapter.b(reader, customScalarAdapters)
      return AccessoriesCategory.PrimaryImage(typename ?: bb.g_2.b(reader, "__typename"), primaryImage)
    }

    override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: AccessoriesCategory.PrimaryImage) {
      writer.D("__typename")
      bb.b_2.a.a(writer, customScalarAdapters, value.__typename)
      // No name is written for the image part: ImageAdapter writes its fields into the same
      // object, after __typename.
      ImageAdapter.a(writer, customScalarAdapters, value.primaryImage)
    }
  }
}
