/*
 * Reads and writes a HemingwayProduct.Image. __typename is taken first, then CdnUrlAdapter2 reads
 * hemingwayImage from the same reader, and writing follows that same order.
 */
package app.hemingway

public object EyeCatchersProductAdapter : bb.a_2<HemingwayProduct.Image> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2):
      HemingwayProduct.Image {
    var __typename: String? = null
    while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> __typename = bb.b_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.C()
    val hemingwayImage = CdnUrlAdapter2.read(reader, customScalarAdapters)
    // A missing __typename is handed to bb.g_2.b with its field name only after hemingwayImage has
    // been read.
    if (__typename == null) {
      bb.g_2.b(reader, "__typename")
    }
    return HemingwayProduct.Image(
      __typename = __typename,
      hemingwayImage = hemingwayImage,
    )
  }

  public override fun a(
    writer: fb.g_2,
    customScalarAdapters: bb.b0_2,
    `value`: HemingwayProduct.Image,
  ) {
    val obj = value as HemingwayProduct.Image
    writer.D("__typename")
    bb.b_2.a.a(writer, customScalarAdapters, obj.__typename)
    // The image fields follow __typename in the writer's output, matching the read order in b.
    CdnUrlAdapter2.write(writer, customScalarAdapters, obj.hemingwayImage)
  }
}
