/*
 * Reads and writes StoreFragment.TodayOpeningHours, which pairs a __typename with a fragment
 * parsed by OpeningHoursFragmentAdapter. b first scans for __typename, then passes the same reader
 * to the fragment adapter, and only after that checks whether __typename was seen.
 */
package app.catalog.search2

import app.store.fragment.OpeningHoursFragmentAdapter

object FacetFragmentAdapter: bb.a_2<StoreFragment.TodayOpeningHours> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): StoreFragment.TodayOpeningHours {
    var __typename: String? = null
    while(true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> __typename = bb.b_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment fields are read from the same object, so the reader starts over
    reader.C()
    val openingHoursFragment = OpeningHoursFragmentAdapter.fromJson(reader, customScalarAdapters)

    // This null check comes after the fragment read, so bb.g_2.b receives the field name only once
    // both passes over the object are done.
    if (__typename == null) bb.g_2.b(reader, "__typename")
    val ___typename = __typename

    return StoreFragment.TodayOpeningHours(___typename,  openingHoursFragment)
  }

  override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: StoreFragment.TodayOpeningHours) {
    
    writer.D("__typename")
    bb.b_2.a.a(writer, customScalarAdapters, value.__typename)
    // No key is written before this call, unlike __typename above.
    OpeningHoursFragmentAdapter.toJson(writer, customScalarAdapters, value.openingHoursFragment)
  }
}
