/*
 * Reads and writes the id/brands object as a HemingwayGarleVoBlock, one field at a time through
 * the reader and writer. brands passes through a chain of nested wrappers around
 * SitemapBlockAdapter in both directions.
 */
package app.hemingway

object IdBrandsAdapter: bb.a_2<HemingwayGarleVoBlock> {
  private val RESPONSE_NAMES = listOf(
    "id", "brands"
  )

  /**
   * Loops while the reader returns an index into RESPONSE_NAMES. Indexes 0 and 1 fill the locals,
   * and any other result ends reading and builds the block.
   */
  override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): HemingwayGarleVoBlock {
    var id: String? = null
    var brands: List<HemingwayGarleVoBlock.Brand?>? = null

    while (true) {
      // position of the next field name in RESPONSE_NAMES
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> id = bb.b_2.a.b(reader, customScalarAdapters)
        1 -> brands = bb.b_2.b(
            bb.b_2.a(
          bb.b_2.b(
            bb.b_2.c(
          SitemapBlockAdapter, true
        )
        )
        )
        ).b(reader, customScalarAdapters)
        else -> {
          // id is required: if the id field never appeared, the read throws what bb.g_2.b returns
          // for "id". brands may stay null.
          if (id == null) throw bb.g_2.b(reader, "id")
          return HemingwayGarleVoBlock(id, brands)
        }
      }
    }
  }

  /**
   * Writes id, then brands, in the order of RESPONSE_NAMES, using the same wrapper chain around
   * SitemapBlockAdapter that b uses.
   */
  override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2,
      value: HemingwayGarleVoBlock) {
    writer.D("id")
    bb.b_2.a.a(writer, customScalarAdapters, value.id)
    writer.D("brands")
    bb.b_2.b(
      bb.b_2.a(
        bb.b_2.b(
          bb.b_2.c(
        SitemapBlockAdapter, true
      )
      )
      )
    ).a(writer, customScalarAdapters, value.brands)
  }
}
