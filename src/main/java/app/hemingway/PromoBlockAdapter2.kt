/*
 * Reads and writes an ImageXEntranceBlock with five optional fields. b hands each nested field to
 * its own adapter, wrapped by bb.b_2 calls, and stops at any result of reader.L1 outside 0..4. a
 * writes the same five keys in the same order with matching chains.
 */
package app.hemingway

object PromoBlockAdapter2: bb.a_2<ImageXEntranceBlock> {
  val fieldNames = listOf("callToAction", "entrances", "factSlogan", "image", "title")

  override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): ImageXEntranceBlock {
    var callToAction: ImageXEntranceBlock.CallToAction? = null
    var entrances: List<ImageXEntranceBlock.Entrance?>? = null
    var factSlogan: ImageXEntranceBlock.FactSlogan? = null
    var image: ImageXEntranceBlock.Image? = null
    var title: String? = null
    // No field is checked after the loop, so input with none of the five names still yields a
    // block of five nulls.
    while (true) {
      when (reader.L1(fieldNames)) {
        0 -> callToAction = bb.b_2.b(bb.b_2.c(TextVideoBlocksAdapter, true)).b(reader, customScalarAdapters)
        // entrances is a list whose elements may be null, and each element goes through
        // CallToActionBlockAdapter. The write side in a repeats this exact nesting.
        1 -> entrances = bb.b_2.b(bb.b_2.a(bb.b_2.b(bb.b_2.c(CallToActionBlockAdapter, true)))).b(reader, customScalarAdapters)
        2 -> factSlogan = bb.b_2.b(bb.b_2.c(FactSloganAdapter, false)).b(reader, customScalarAdapters)
        3 -> image = bb.b_2.b(bb.b_2.c(CdnUrlAdapter, false)).b(reader, customScalarAdapters)
        4 -> title = bb.b_2.i.b(reader, customScalarAdapters)
        else -> break
      }
    }
    return ImageXEntranceBlock(callToAction, entrances, factSlogan, image, title)
  }

  override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: ImageXEntranceBlock) {
    writer.D("callToAction")
    bb.b_2.b(bb.b_2.c(TextVideoBlocksAdapter, true))
        .a(writer, customScalarAdapters, value.callToAction)
    writer.D("entrances")
    bb.b_2.b(bb.b_2.a(bb.b_2.b(bb.b_2.c(CallToActionBlockAdapter, true))))
        .a(writer, customScalarAdapters, value.entrances)
    writer.D("factSlogan")
    bb.b_2.b(bb.b_2.c(FactSloganAdapter, false))
        .a(writer, customScalarAdapters, value.factSlogan)
    writer.D("image")
    bb.b_2.b(bb.b_2.c(CdnUrlAdapter, false))
        .a(writer, customScalarAdapters, value.image)
    writer.D("title")
    // a passes every key to writer.D even when its value is null, and leaves the null case to the
    // adapter chain.
    bb.b_2.i.a(writer, customScalarAdapters, value.title)
  }
}
