/*
 * Converts a ChargePointFragment to and from a reader and writer. b fills five local variables
 * from the reader and then builds the fragment, while a writes the same five fields back in
 * FIELD_NAMES order. The three nested fields are handed to LocationAdapter,
 * ChargingSchedulesAdapter and SessionAdapter, so each of those objects is read and written by its
 * own adapter.
 */
package app.charging

import app.charging.ChargePointFragment.ChargingSchedules
import app.charging.ChargePointFragment.Location
import app.charging.ChargePointFragment.Session

object ChargePointFragmentAdapter : bb.a_2<ChargePointFragment> {
    val FIELD_NAMES: List<String> = listOf("uuid", "name", "location", "chargingSchedules", "sessions")

    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): ChargePointFragment {
        var uuid: String? = null
        var name: String? = null
        var location: Location? = null
        var chargingSchedules: ChargingSchedules? = null
        var sessions: List<Session?>? = null

        // Each pass assigns the variable whose position in FIELD_NAMES equals the returned index,
        // so 3 sets chargingSchedules. Any other value ends the loop, so fields absent from the
        // input stay null.
        loop@ while (true) {
            when (reader.L1(FIELD_NAMES)) {
                0 -> uuid = bb.b_2.i.b(reader, customScalarAdapters)
                1 -> name = bb.b_2.a.b(reader, customScalarAdapters)
                2 -> location = bb.b_2.b(bb.b_2.c(LocationAdapter, true)).b(reader, customScalarAdapters)
                3 -> chargingSchedules = bb.b_2.b(bb.b_2.c(ChargingSchedulesAdapter, true)).b(reader, customScalarAdapters)
                4 -> sessions = bb.b_2.b(bb.b_2.a(bb.b_2.b(bb.b_2.c(SessionAdapter, true)))).b(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // name is the only field checked after the loop, and the other four may remain null.
        if (name == null) {
            bb.g_2.b(reader, "name")
        }

        return ChargePointFragment(uuid, name, location, chargingSchedules, sessions)
    }

    override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: ChargePointFragment) {
        writer.D("uuid")
        bb.b_2.i.a(writer, customScalarAdapters, value.uuid)
        writer.D("name")
        bb.b_2.a.a(writer, customScalarAdapters, value.name)
        writer.D("location")
        bb.b_2.b(bb.b_2.c(LocationAdapter, true)).a(writer, customScalarAdapters, value.location)
        writer.D("chargingSchedules")
        bb.b_2.b(bb.b_2.c(ChargingSchedulesAdapter, true)).a(writer, customScalarAdapters, value.chargingSchedules)
        writer.D("sessions")
        bb.b_2.b(bb.b_2.a(bb.b_2.b(bb.b_2.c(SessionAdapter, true)))).a(writer, customScalarAdapters, value.sessions)
    }

}
