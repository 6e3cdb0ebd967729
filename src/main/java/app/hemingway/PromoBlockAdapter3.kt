/*
 * Reads and writes a header proposition block through read and write, which b and a forward to.
 * Only id is required; title, content, countdown date, the two header images, the proposition
 * strings and the call to action are optional. The mobile header and the header each have their
 * own adapter, ImageAdapter and ImageAdapter5, and read and write must use the same one for each
 * field.
 */
package app.hemingway

object PromoBlockAdapter3 : bb.a_2<HemingwayHeaderPropositionBlock> {

  /**
   * A name's position here is the index the read loop switches on, so the entries and branches 0
   * to 7 must change together.
   */
  val FIELD_NAMES = listOf(
    "id",
    "title",
    "content",
    "mobileHeader",
    "header",
    "countdownDate",
    "propositions",
    "callToAction",
  )

  override fun b(
    reader: fb.f_2,
    customScalarAdapters: bb.b0_2,
  ) = read(reader, customScalarAdapters)

  override fun a(
    writer: fb.g_2,
    customScalarAdapters: bb.b0_2,
    value: HemingwayHeaderPropositionBlock,
  ) = write(writer, customScalarAdapters, value)

  fun read(
    reader: fb.f_2,
    customScalarAdapters: bb.b0_2,
  ): HemingwayHeaderPropositionBlock {
    var id: String? = null
    var title: String? = null
    var content: String? = null
    var mobileHeader: HemingwayHeaderPropositionBlock.MobileHeader? = null
    var header: HemingwayHeaderPropositionBlock.Header? = null
    var countdownDate: String? = null
    // Elements are nullable and kept as read. Unlike the lists in the comparison and product
    // adapters, no filterNotNull is applied.
    var propositions: List<String?>? = null
    var callToAction: HemingwayHeaderPropositionBlock.CallToAction? = null

    while (true) when (reader.L1(FIELD_NAMES)) {
      0 -> id = bb.b_2.a.b(reader, customScalarAdapters)
      1 -> title = bb.b_2.i.b(reader, customScalarAdapters)
      2 -> content = bb.b_2.i.b(reader, customScalarAdapters)
      3 -> mobileHeader = bb.b_2.b(bb.b_2.c(ImageAdapter, false)).b(reader, customScalarAdapters)
      4 -> header = bb.b_2.b(bb.b_2.c(ImageAdapter5, false)).b(reader, customScalarAdapters)
      5 -> countdownDate = bb.b_2.i.b(reader, customScalarAdapters)
      // The list uses bb.b_2.i as its element adapter, the same one used for title and content.
      6 -> propositions = bb.b_2.b(bb.b_2.a(bb.b_2.i)).b(reader, customScalarAdapters)
      7 -> callToAction = bb.b_2.b(bb.b_2.c(LinkAdapter7, false)).b(reader, customScalarAdapters)

      else -> return HemingwayHeaderPropositionBlock(
        id = id ?: bb.g_2.b(reader, "id"),
        title = title,
        content = content,
        mobileHeader = mobileHeader,
        header = header,
        countdownDate = countdownDate,
        propositions = propositions,
        callToAction = callToAction,
      )
    }
  }

  fun write(
    writer: fb.g_2,
    customScalarAdapters: bb.b0_2,
    value: HemingwayHeaderPropositionBlock,
  ) {
    // Writes all eight names in FIELD_NAMES order, whichever values are null.
    writer.D("id")
    bb.b_2.a.a(writer, customScalarAdapters, value.id)
    writer.D("title")
    bb.b_2.i.a(writer, customScalarAdapters, value.title)
    writer.D("content")
    bb.b_2.i.a(writer, customScalarAdapters, value.content)
    writer.D("mobileHeader")
    bb.b_2.b(bb.b_2.c(ImageAdapter, false)).a(writer, customScalarAdapters, value.mobileHeader)
    writer.D("header")
    bb.b_2.b(bb.b_2.c(ImageAdapter5, false)).a(writer, customScalarAdapters, value.header)
    writer.D("countdownDate")
    bb.b_2.i.a(writer, customScalarAdapters, value.countdownDate)
    writer.D("propositions")
    bb.b_2.b(bb.b_2.a(bb.b_2.i)).a(writer, customScalarAdapters, value.propositions)
    writer.D("callToAction")
    bb.b_2.b(bb.b_2.c(LinkAdapter7, false)).a(writer, customScalarAdapters, value.callToAction)
  }
}
