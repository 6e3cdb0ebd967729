/*
 * Reads and writes a PillsBlock2, made of an optional title and an optional list of entrances.
 * Each entrance is handled by PillsEntranceAdapter.
 */
package app.hemingway

object TitleEntrancesAdapter : bb.a_2<PillsBlock2> {
    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): PillsBlock2 {
        var _title: String? = null
        var _entrances: List<PillsBlock2.Entrance>? = null

        loop@ while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> _title = bb.b_2.i.b(reader, customScalarAdapters)
                // Uses the same bb.b_2 b, a, c nesting as the FAQ list, but the inner bb.b_2.c
                // gets true here. Method a builds the identical chain so that written output reads
                // back the same way.
                1 -> _entrances = bb.b_2.b(bb.b_2.a(bb.b_2.c(PillsEntranceAdapter, true))).b(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return PillsBlock2(title = _title, entrances = _entrances)
    }

    override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: PillsBlock2) {
        writer.D("title")
        bb.b_2.i.a(writer, customScalarAdapters, value.title)
        writer.D("entrances")
        bb.b_2.b(bb.b_2.a(bb.b_2.c(PillsEntranceAdapter, true))).a(writer, customScalarAdapters, value.entrances)
    }

    val RESPONSE_NAMES: List<String> = listOf("title", "entrances")
}
