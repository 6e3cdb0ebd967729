/*
 * Reads and writes the Entrances of a HemingwayPillsBlock, pairing __typename with a fragment that
 * EntrancesAdapter3 reads from the same reader for every __typename, without a type test.
 */
package app.hemingway

import app.hemingway.HemingwayPillsBlock.Entrances

object TypedFragmentAdapter : bb.a_2<Entrances> {

  val RESPONSE_NAMES = listOf("__typename")

  override fun b(
    reader: fb.f_2,
    customScalarAdapters: bb.b0_2,
  ): Entrances {
    var __typename: String? = null

    while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> __typename = bb.b_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }

    // re-read the same object for the fragment fields
    reader.C()
    val entrancesBlock = EntrancesAdapter3.fromJson(reader, customScalarAdapters)

    // A missing __typename goes to bb.g_2.b rather than to check as in ProductAdapter4, and only
    // after the fragment has already been read.
    return Entrances(
      __typename = __typename ?: bb.g_2.b(reader, "__typename"),
      hemingwayEntrances = entrancesBlock
    )
  }

  override fun a(
    writer: fb.g_2,
    customScalarAdapters: bb.b0_2,
    value: Entrances,
  ) {
    writer.D("__typename")
    bb.b_2.a.a(writer, customScalarAdapters, value.__typename)

    // The fragment fields are written right after __typename, the same order in which b reads
    // them.
    EntrancesAdapter3.toJson(writer, customScalarAdapters, value.hemingwayEntrances)
  }
}
