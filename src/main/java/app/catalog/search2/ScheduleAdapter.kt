/*
 * Converts a store schedule made of __typename plus the StoreScheduleFragment. The read method b
 * takes __typename, calls reader.C(), then lets StoreScheduleFragmentAdapter.fromJson read the
 * fragment from the same object. The write method a emits __typename and then delegates to toJson.
 * StoreAdapter uses it for each element of its schedules list.
 */
package app.catalog.search2

import app.store.fragment.StoreScheduleFragmentAdapter

internal object ScheduleAdapter : bb.a_2<StoreFragment.Schedule> {

    val RESPONSE_NAMES = listOf(
        "__typename"
    )

    override fun a(
        writer: fb.g_2, customScalarAdapters: bb.b0_2, value: StoreFragment.Schedule,
    ) {
        writer.D("__typename")
        bb.b_2.a.a(writer, customScalarAdapters, value.typename)
        StoreScheduleFragmentAdapter.fieldNames
        StoreScheduleFragmentAdapter.toJson(writer, customScalarAdapters, value.storeScheduleFragment)
    }

    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): StoreFragment.Schedule {
        var typename: String? = null
        // Only index 0 is handled; any other index ends the loop.
        while (reader.L1(RESPONSE_NAMES) == 0) {
            typename = bb.b_2.a.b(reader, customScalarAdapters)
        }
        // rewind before reading the fragment fields
        reader.C()
        val storeScheduleFragment = StoreScheduleFragmentAdapter.fromJson(reader, customScalarAdapters)
        // The __typename check follows the fragment read, so the fragment is parsed first.
        if (typename == null) bb.g_2.b(reader, "__typename")

        return StoreFragment.Schedule(
            typename = typename,
            storeScheduleFragment = storeScheduleFragment,
        )
    }
}
