/*
 * Converts an Entrances object to and from the response stream. b reads four named fields in
 * whatever order they arrive, then hands the same object to EntrancesAdapter3 to build
 * hemingwayEntrances; a writes the four fields and then the fragment. The two methods mirror each
 * other, so a new name in RESPONSE_NAMES needs both a branch in b and a write in a.
 */
package app.hemingway

import adapters.StatusEnumAdapter2
import app.graphql.HemingwayEntranceDisplayTypeV3
import app.hemingway.HemingwayTextVideoEntrancesBlock.Entrances

public object EntrancesSectionAdapter: bb.a_2<Entrances> {

    /**
     * Order matters: the index from reader.L1 is matched against these positions in b, so 0 is
     * __typename and 3 is displayStyle; reordering this list without the when branches would put
     * values into the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "title", "entrancesPerRow", "displayStyle")

    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): Entrances {
        var __typename: String? = null
        var title: String? = null
        var entrancesPerRow: Int? = null
        var displayStyle: HemingwayEntranceDisplayTypeV3? = null
        // Runs until L1 gives an index with no branch; fields never seen in the object stay null.
        loop@while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> __typename = bb.b_2.a.b(reader, customScalarAdapters)
                1 -> title = bb.b_2.i.b(
                    reader,
                    customScalarAdapters
                )
                2 -> entrancesPerRow = bb.b_2.k.b(
                    reader,
                    customScalarAdapters
                )
                3 -> displayStyle = bb.b_2.b(StatusEnumAdapter2).b(
                    reader,
                    customScalarAdapters
                )
                else -> break@loop
            }
        }

        // The fragment is read again from the start of the same object
        reader.C()
        val hemingwayEntrances = EntrancesAdapter3.fromJson(reader, customScalarAdapters)

        // Only __typename has a fallback through bb.g_2.b; title, entrancesPerRow and displayStyle
        // stay null when absent.
        return Entrances(
            __typename = __typename ?: bb.g_2.b(reader, "__typename"),
            title = title,
            entrancesPerRow = entrancesPerRow,
            displayStyle = displayStyle,
            hemingwayEntrances = hemingwayEntrances
        )
    }

    override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: Entrances) {
        val __typename = value.__typename
        writer.D("__typename")
        bb.b_2.a.a(writer, customScalarAdapters, __typename)

        writer.D("title")
        bb.b_2.i.a(
            writer,
            customScalarAdapters,
            value.title
        )
        writer.D("entrancesPerRow")
        bb.b_2.k.a(
            writer,
            customScalarAdapters,
            value.entrancesPerRow
        )
        writer.D("displayStyle")
        bb.b_2.b(StatusEnumAdapter2).a(writer, customScalarAdapters, value.displayStyle)
        // Written last with no key of its own, so the fragment's fields share the object with the
        // four named ones, as b expects when it reads them back.
        EntrancesAdapter3.toJson(writer, customScalarAdapters, value.hemingwayEntrances)
    }
}
