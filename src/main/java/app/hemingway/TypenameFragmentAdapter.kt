/*
 * Reads and writes a store Schedule built from a __typename string and a store schedule fragment
 * taken from the same object. Reading first scans for __typename, then lets
 * StoreScheduleFragmentAdapter read the whole object again. Writing emits __typename and then the
 * fragment's own fields.
 */
package app.hemingway

import app.hemingway.HemingwayStoreInformationBlock.Schedule
import app.store.fragment.StoreScheduleFragmentAdapter

object TypenameFragmentAdapter : bb.a_2<Schedule> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): Schedule {
        var string: String?  = null
        // The scan continues only while the lookup keeps matching __typename; any other result
        // ends it.
        while (reader.L1(RESPONSE_NAMES) == 0) {
            string = bb.b_2.a.b(reader, customScalarAdapters)
        }
        // Go back to the start of the object so the fragment adapter reads it as well
        reader.C()
        val fragment = StoreScheduleFragmentAdapter.fromJson(reader, customScalarAdapters)
        // This check runs only after the fragment has been parsed, so a missing __typename fails
        // after the fragment has read the object.
        if (string  == null) {
            bb.g_2.b(reader, "__typename")
            throw NullPointerException()
        }
        return Schedule(string, fragment)
    }

    override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: Schedule) {
        writer.D("__typename")
        bb.b_2.a.a(writer, customScalarAdapters, value.__typename)
        val names = StoreScheduleFragmentAdapter.fieldNames
        StoreScheduleFragmentAdapter.toJson(writer, customScalarAdapters, value.storeScheduleFragment)
    }
}
