/*
 * Reads and writes a HemingwayDetailVisualEntrancesBlock as four named fields: id, title,
 * callToAction and entrances. Reading accepts the fields in any order through the index loop,
 * while writing emits them in RESPONSE_NAMES order. callToAction delegates to TypedImageAdapter
 * and entrances to CdnImageAdapter2, each inside the same bb.b_2 wrapping on both sides.
 */
package app.hemingway

object HemingwayEntranceAdapter : bb.a_2<HemingwayDetailVisualEntrancesBlock> {
    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): HemingwayDetailVisualEntrancesBlock {
        var _id: String? = null
        var _title: String? = null
        var _callToAction: HemingwayDetailVisualEntrancesBlock.CallToAction? = null
        var _entrances: HemingwayDetailVisualEntrancesBlock.Entrances? = null

        loop@ while (true) {
            // A repeated name overwrites the earlier value, because each branch simply reassigns.
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> _id = bb.b_2.a.b(reader, customScalarAdapters)
                1 -> _title = bb.b_2.i.b(reader, customScalarAdapters)
                2 -> _callToAction = bb.b_2.b(bb.b_2.c(TypedImageAdapter, true)).b(reader, customScalarAdapters)
                3 -> _entrances = bb.b_2.b(bb.b_2.c(CdnImageAdapter2, true)).b(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Only id gets this fallback, so title, callToAction and entrances may reach the
        // constructor as null.
        val id = _id ?: bb.g_2.b(reader, "id")
        return HemingwayDetailVisualEntrancesBlock(
            id = id,
            title = _title,
            callToAction = _callToAction,
            entrances = _entrances,
        )
    }

    override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: HemingwayDetailVisualEntrancesBlock) {
        writer.D("id")
        bb.b_2.a.a(writer, customScalarAdapters, value.id)
        writer.D("title")
        bb.b_2.i.a(writer, customScalarAdapters, value.title)
        writer.D("callToAction")
        bb.b_2.b(bb.b_2.c(TypedImageAdapter, true)).a(writer, customScalarAdapters, value.callToAction)
        writer.D("entrances")
        bb.b_2.b(bb.b_2.c(CdnImageAdapter2, true)).a(writer, customScalarAdapters, value.entrances)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "title", "callToAction", "entrances")
}
