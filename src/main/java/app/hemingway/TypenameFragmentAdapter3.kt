/*
 * Reads and writes an entrance entry. Its standard-entrance fragment is read only when __typename
 * passes SetMatchUtil.matches against HemingwayEntranceStandardV3; otherwise the fragment stays
 * null. The writer mirrors this by writing the fragment fields only when they are non-null.
 */
package app.hemingway

import app.shop.adapters.context.*
import app.shop.adapters.SetMatchUtil

object TypenameFragmentAdapter3 : bb.a_2<HemingwayEntrances.Entrance> {

  val FIELD_NAMES = listOf("__typename")

  override fun b(
    reader: fb.f_2,
    customScalarAdapters: bb.b0_2,
  ): HemingwayEntrances.Entrance {
    var `__typename`: String? = null
    var hemingwayEntranceStandard: HemingwayEntranceStandard? = null

    while (reader.L1(FIELD_NAMES) == 0) {
      `__typename` = bb.b_2.a.b(reader, customScalarAdapters)
    }
    // Unlike the other typename adapters here, a missing __typename throws IllegalStateException
    // at once instead of going to bb.g_2.b.
    `__typename` ?: throw IllegalStateException("__typename was not found")

    // The fragment is only read when the typename matches its possible types
    if (SetMatchUtil.matches(
        customScalarAdapters.a,
        customScalarAdapters.b,
        null,
        `__typename`,
        bb.n_2.c("HemingwayEntranceStandardV3"),
      )
    ) {
      reader.C()
      hemingwayEntranceStandard = GalraNiaAdapter.read(reader, customScalarAdapters)
    }

    return HemingwayEntrances.Entrance(
      __typename = `__typename`,
      hemingwayEntranceStandard = hemingwayEntranceStandard,
    )
  }

  override fun a(
    writer: fb.g_2,
    customScalarAdapters: bb.b0_2,
    value: HemingwayEntrances.Entrance,
  ) {
    writer.D("__typename")
    bb.b_2.a.a(writer, customScalarAdapters, value.__typename)
    // There is no nested key: the fragment fields go into the same object as __typename.
    value.hemingwayEntranceStandard?.let { GalraNiaAdapter.write(writer, customScalarAdapters, it) }
  }
}
