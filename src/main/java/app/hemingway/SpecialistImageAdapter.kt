/*
 * Handles StoreInformationBlock.TodayOpeningHours, which pairs a __typename with an opening-hours
 * fragment. b first collects __typename, then calls reader.C() and lets
 * OpeningHoursFragmentAdapter.fromJson read the object. a writes __typename and then the fragment,
 * with no writer.D call before it.
 */
package app.hemingway

import app.hemingway.HemingwayStoreInformationBlock as StoreInformationBlock

import app.store.fragment.OpeningHoursFragmentAdapter

object SpecialistImageAdapter: bb.a_2<StoreInformationBlock.TodayOpeningHours> {
  val typenameKeys = listOf("__typename")

  override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): StoreInformationBlock.TodayOpeningHours {
    var __typename: String? = null
    while (reader.L1(typenameKeys) == 0) {
      __typename = bb.b_2.a.b(reader, customScalarAdapters)
    }

    // back to the start of the object so the fragment adapter sees every field
    reader.C()

    val openingHoursFragment = OpeningHoursFragmentAdapter.fromJson(reader, customScalarAdapters)

    // The __typename check comes after the fragment read, so an error thrown by fromJson surfaces
    // before a missing __typename does.
    if (__typename == null) {
      throw bb.g_2.b(reader, "__typename")
    }
    return StoreInformationBlock.TodayOpeningHours(__typename, openingHoursFragment
    )
  }

  override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: StoreInformationBlock.TodayOpeningHours) {
    val todayOpeningHours = value
    writer.D("__typename")
    bb.b_2.a.a(writer, customScalarAdapters, todayOpeningHours.__typename)

    OpeningHoursFragmentAdapter.fieldNames
    OpeningHoursFragmentAdapter.toJson(writer, customScalarAdapters, todayOpeningHours.openingHoursFragment)
  }

}
