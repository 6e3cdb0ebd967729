/*
 * Reads and writes the Video of HemingwayTextVideoEntrancesBlock, whose only field is id. b loops
 * until the index returned for RESPONSE_NAMES is anything but 0. a writes the single id field.
 */
package app.hemingway

object IdAdapter2 : bb.a_2<HemingwayTextVideoEntrancesBlock.Video> {
  public override fun b(reader: fb.f_2,
      customScalarAdapters: bb.b0_2): HemingwayTextVideoEntrancesBlock.Video {
    var id: String? = null
    while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> id =
            bb.b_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // If id never appeared, bb.g_2.b is called with the reader and the name id instead.
    return HemingwayTextVideoEntrancesBlock.Video(
        id = id ?: bb.g_2.b(reader, "id")
    )
  }

  public override fun a(
    writer: fb.g_2,
    customScalarAdapters: bb.b0_2,
    value: HemingwayTextVideoEntrancesBlock.Video,
  ) {
    writer.D("id")
    bb.b_2.a.a(writer, customScalarAdapters,
        value.id)
  }

  val RESPONSE_NAMES: List<String> = listOf("id")
}
