/*
 * Reads and writes a text, video and entrances block through read and write, which the interface
 * methods b and a forward to. Only id is required; title, content, video, call to action and
 * entrances stay null when absent. The nested parts go to IdAdapter2, CallToActionLinkAdapter and
 * EntrancesSectionAdapter, each wrapped the same way in read and write.
 */
package app.hemingway

import app.hemingway.HemingwayTextVideoEntrancesBlock.CallToAction as CallToAction3
import app.hemingway.HemingwayTextVideoEntrancesBlock.Entrances
import app.hemingway.HemingwayTextVideoEntrancesBlock.Video as Video6

object VideoBlockAdapter2 : bb.a_2<HemingwayTextVideoEntrancesBlock> {

    /**
     * Entries must stay in the order of read branches 0 to 5, since the loop picks a variable by
     * position.
     */
    val FIELD_NAMES = listOf(
        "id",
        "title",
        "content",
        "video",
        "callToAction",
        "entrances"
    )

    override fun b(
        reader: fb.f_2,
        customScalarAdapters: bb.b0_2
    ) = read(reader, customScalarAdapters)

    override fun a(
        writer: fb.g_2,
        customScalarAdapters: bb.b0_2,
        value: HemingwayTextVideoEntrancesBlock
    ) = write(writer, customScalarAdapters, value)

    fun read(
        reader: fb.f_2,
        customScalarAdapters: bb.b0_2
    ): HemingwayTextVideoEntrancesBlock {
        var id: String? = null
        var title: String? = null
        var content: String? = null
        var video: Video6? = null
        var callToAction: CallToAction3? = null
        var entrances: Entrances? = null

        while (true) {
            // Any index outside 0 to 5 builds the result from what has been read; a missing id is
            // handed to bb.g_2.b with its name.
            when (reader.L1(FIELD_NAMES)) {
                0 -> id = bb.b_2.a.b(reader, customScalarAdapters)
                1 -> title = bb.b_2.i.b(reader, customScalarAdapters)
                2 -> content = bb.b_2.i.b(reader, customScalarAdapters)
                3 -> video = bb.b_2.b(bb.b_2.c(IdAdapter2, false))
                    .b(reader, customScalarAdapters)
                4 -> callToAction = bb.b_2.b(bb.b_2.c(CallToActionLinkAdapter, false))
                    .b(reader, customScalarAdapters)
                // EntrancesSectionAdapter is the only nested adapter in this file wrapped with
                // true, and write uses true at the matching step as well.
                5 -> entrances = bb.b_2.b(bb.b_2.c(EntrancesSectionAdapter, true)).b(reader, customScalarAdapters)

                else -> return HemingwayTextVideoEntrancesBlock(
                    id = id ?: bb.g_2.b(reader, "id"),
                    title = title,
                    content = content,
                    video = video,
                    callToAction = callToAction,
                    entrances = entrances
                )
            }
        }
    }

    fun write(
        writer: fb.g_2,
        customScalarAdapters: bb.b0_2,
        value: HemingwayTextVideoEntrancesBlock
    ) {
        // Every name is written in FIELD_NAMES order, even when its value is null.
        writer.D("id")
        bb.b_2.a.a(writer, customScalarAdapters, value.id)
        writer.D("title")
        bb.b_2.i.a(writer, customScalarAdapters, value.title)
        writer.D("content")
        bb.b_2.i.a(writer, customScalarAdapters, value.content)
        writer.D("video")
        bb.b_2.b(bb.b_2.c(IdAdapter2, false)).a(writer, customScalarAdapters, value.video)
        writer.D("callToAction")
        bb.b_2.b(
            bb.b_2.c(
                CallToActionLinkAdapter,
                false
            )
        ).a(writer, customScalarAdapters, value.callToAction)
        writer.D("entrances")
        bb.b_2.b(bb.b_2.c(EntrancesSectionAdapter, true))
            .a(writer, customScalarAdapters, value.entrances)
    }
}
