/*
 * Reads and writes HemingwayImageEntrancesBlock, which has a required id, an optional title and
 * five optional nested objects. fromResponse stores each incoming field in a local variable by its
 * position in FIELD_NAMES and builds the block once the loop ends. toResponse goes through all
 * seven fields in FIELD_NAMES order without skipping null ones. The interface methods b and a only
 * forward to these two functions, and each nested field uses the same adapter and flag on both
 * sides.
 */
package app.hemingway

import app.hemingway.HemingwayImageEntrancesBlock as ImageEntrancesBlock

internal object VisualEntrancesBlockAdapter : bb.a_2<ImageEntrancesBlock> {

  val FIELD_NAMES = listOf("id", "title", "mobileImage", "videoOverlay", "factSlogan", "entrances", "callToAction")

  fun fromResponse(reader: fb.f_2, customScalarAdapters: bb.b0_2): ImageEntrancesBlock {
    var id: String? = null
    var title: String? = null
    var mobileImage: ImageEntrancesBlock.MobileImage? = null
    var videoOverlay: ImageEntrancesBlock.VideoOverlay? = null
    var factSlogan: ImageEntrancesBlock.FactSlogan? = null
    var entrances: ImageEntrancesBlock.Entrances? = null
    var callToAction: ImageEntrancesBlock.CallToAction? = null
    while (true) {
      when (reader.L1(FIELD_NAMES)) {
        0 -> id = bb.b_2.a.b(reader, customScalarAdapters)
        // title uses bb.b_2.i while id uses bb.b_2.a, matching title's nullable String against
        // id's non-null String.
        1 -> title = bb.b_2.i.b(reader, customScalarAdapters)
        // The flag passed with the nested adapter is true for mobileImage and entrances and false
        // for videoOverlay, factSlogan and callToAction; toResponse must pass the same value for
        // each field.
        2 -> mobileImage =
            bb.b_2.b(bb.b_2.c(EntrancesAdapter2, true)).b(reader,
                customScalarAdapters)
        3 -> videoOverlay =
            bb.b_2.b(bb.b_2.c(VideoAdapter, false)).b(reader,
                customScalarAdapters)
        4 -> factSlogan =
            bb.b_2.b(bb.b_2.c(BlockFactSloganAdapter, false)).b(reader,
                customScalarAdapters)
        5 -> entrances =
            bb.b_2.b(bb.b_2.c(HemingwayBlockAdapter2, true)).b(reader,
                customScalarAdapters)
        6 -> callToAction =
            bb.b_2.b(bb.b_2.c(LinkAdapter6, false)).b(reader,
                customScalarAdapters)
        else -> break
      }
    }
    // Only id falls back to bb.g_2.b when missing; every other field keeps null if the loop never
    // set it.
    return ImageEntrancesBlock(
      id = id ?: bb.g_2.b(reader, "id"),
      title = title,
      mobileImage = mobileImage,
      videoOverlay = videoOverlay,
      factSlogan = factSlogan,
      entrances = entrances,
      callToAction = callToAction,
    )
  }

  fun toResponse(
      writer: fb.g_2,
      customScalarAdapters: bb.b0_2,
      value: ImageEntrancesBlock,
  ) {
    writer.D("id")
    bb.b_2.a.a(writer, customScalarAdapters, value.id)
    writer.D("title")
    bb.b_2.i.a(writer, customScalarAdapters, value.title)
    writer.D("mobileImage")
    bb.b_2.b(bb.b_2.c(EntrancesAdapter2, true)).a(writer, customScalarAdapters,
        value.mobileImage)
    writer.D("videoOverlay")
    bb.b_2.b(bb.b_2.c(VideoAdapter, false)).a(writer, customScalarAdapters,
        value.videoOverlay)
    writer.D("factSlogan")
    bb.b_2.b(bb.b_2.c(BlockFactSloganAdapter, false)).a(writer,
        customScalarAdapters, value.factSlogan)
    writer.D("entrances")
    bb.b_2.b(bb.b_2.c(HemingwayBlockAdapter2, true)).a(writer,
        customScalarAdapters, value.entrances)
    writer.D("callToAction")
    bb.b_2.b(bb.b_2.c(LinkAdapter6, false)).a(writer, customScalarAdapters,
        value.callToAction)
  }

  // The adapter interface delegates to the entry points above.
  override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): ImageEntrancesBlock =
      fromResponse(reader, customScalarAdapters)

  override fun a(
      writer: fb.g_2,
      customScalarAdapters: bb.b0_2,
      value: ImageEntrancesBlock,
  ) {
    toResponse(writer, customScalarAdapters, value)
  }
}
