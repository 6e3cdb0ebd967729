/*
 * Reads and writes the Session wrapper. b gathers __typename, then hands the reader to
 * ChargingSessionFragmentAdapter and combines both into a Session. a mirrors that order, writing
 * __typename before the fragment.
 */
package app.charging

import app.charging.ChargePointFragment.Session

object SessionAdapter : bb.a_2<Session> {

    val FIELD_NAMES: List<String> = listOf("__typename")

    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): Session {
        var typename: String? = null

        // Only index 0 keeps the loop going, because FIELD_NAMES holds just __typename.
        while (reader.L1(FIELD_NAMES) == 0) {
            typename = bb.b_2.a.b(reader, customScalarAdapters)
        }

        // rewind so the fragment adapter reads the same object
        reader.C()
        val chargingSessionFragment = ChargingSessionFragmentAdapter.b(reader, customScalarAdapters)

        if (typename == null) {
            bb.g_2.b(reader, "__typename")
        }

        return Session(typename, chargingSessionFragment)
    }

    override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: Session) {
        writer.D("__typename")
        bb.b_2.a.a(writer, customScalarAdapters, value.__typename)
        ChargingSessionFragmentAdapter.RESPONSE_NAMES
        ChargingSessionFragmentAdapter.a(writer, customScalarAdapters, value.chargingSessionFragment)
    }

}
