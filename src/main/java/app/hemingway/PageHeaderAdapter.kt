/*
 * Converts HemingwayHeaderBlock to and from a response object with id, title, introduction and
 * headerImage. b and a forward to read and write, which can also be called directly. Only id has a
 * fallback when absent; the other fields stay null.
 */
package app.hemingway

internal object PageHeaderAdapter: bb.a_2<HemingwayHeaderBlock> {

  override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): HemingwayHeaderBlock = read(reader, customScalarAdapters)

  override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: HemingwayHeaderBlock) = write(writer, customScalarAdapters, value)


  fun read(reader: fb.f_2, customScalarAdapters: bb.b0_2): HemingwayHeaderBlock {
    var id: String? = null
    var title: String? = null
    var introduction: String? = null
    var headerImage: HemingwayHeaderBlock.HeaderImage? = null

    while (true) {
      when (reader.L1(FIELD_NAMES)) {
        0 -> id = bb.b_2.a.b(reader, customScalarAdapters)
        1 -> title = bb.b_2.i.b(reader, customScalarAdapters)
        2 -> introduction = bb.b_2.i.b(reader, customScalarAdapters)
        // headerImage passes through HeaderImageAdapter, wrapped by bb.b_2.c with false and then
        // by bb.b_2.b. write builds the same chain, so both directions match.
        3 -> headerImage = bb.b_2.b(bb.b_2.c(HeaderImageAdapter, false)).b(reader, customScalarAdapters)
        else -> break
      }
    }

    return HemingwayHeaderBlock(
        id = id ?: bb.g_2.b(reader, "id"),
        title = title,
        introduction = introduction,
        headerImage = headerImage)
  }


  fun write(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: HemingwayHeaderBlock) {
    writer.D("id")
    bb.b_2.a.a(writer, customScalarAdapters, value.id)
    writer.D("title")
    bb.b_2.i.a(writer, customScalarAdapters, value.title)
    writer.D("introduction")
    bb.b_2.i.a(writer, customScalarAdapters, value.introduction)
    writer.D("headerImage")
    bb.b_2.b(bb.b_2.c(HeaderImageAdapter, false)).a(writer, customScalarAdapters, value.headerImage)
  }

  /**
   * Loop indexes 0 to 3 follow this order, so it must match the when branches in read.
   */
  val FIELD_NAMES = listOf("id", "title", "introduction", "headerImage")
}
